package app.ui2

import app.model2.UserProfile
import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint

/**
 * Builds a profile from named fields, as the map does when a location fix moves the signed-in
 * user; the liked list and friend requests start empty.
 */
fun UserProfile(
    uid: String, location: GeoPoint, userName: String, description: String, shortDescription: String,
    sex: Int, age: Int, zodiac: Int, hobbies: List<String>, hasGallery: Boolean, storyTime: Timestamp?,
    gallery: List<Map<String, Any>>, avatarDbPath: String, isTalkable: Boolean, visibility: Int,
    friends: List<String>, fcmToken: String?, bannedList: List<String>, complainList: List<String>
): UserProfile = UserProfile(
    uid, location, userName, description, shortDescription, sex, age, zodiac, hobbies, hasGallery,
    storyTime, gallery, avatarDbPath, isTalkable, visibility, friends, fcmToken, bannedList,
    complainList, emptyList<String>(), emptyList<String>(), 0
)
