package app.social

import app.model2.UserProfile
import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint

/**
 * The profile of a user found by the people search, built from the user's document. The distance
 * to the signed-in user is computed by the search; a profile keeps no distance, so it is not stored.
 * Sex and zodiac come as stored (0-based codes) and become the profile's values (code + 1), an
 * unknown code the last value (3, 13), as the people feed maps them.
 */
fun searchResultProfile(
    location: GeoPoint?, userName: String, description: String, sex: Int, age: Int, description0: String,
    zodiac: Int, hobbies: List<String>, hasGallery: Boolean, storyTime: Timestamp?, otherGallery: List<String?>,
    avatar: String, isTalkable: Boolean, visibility: Int, friends: List<String>, fcmtoken: String?, userId: String,
    distance: Float, banned: List<String>, complains: List<String>, likedBy: List<String>, friendRequests: List<String?>,
    city: String?,
): UserProfile = UserProfile(
    userId, location, userName, description, description0, if (sex in 0..2) sex + 1 else 3, age,
    if (zodiac in 0..11) zodiac + 1 else 13, hobbies, hasGallery, storyTime,
    otherGallery, avatar, isTalkable, visibility, friends, fcmtoken, banned, complains, likedBy, friendRequests, city
)
