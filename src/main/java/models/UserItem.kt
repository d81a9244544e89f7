package models

/** A user row of FriendsFragment: the user profile. */
typealias UserItem = app.model2.UserProfile
