/*
 * Looks up people for a search text. The Algolia index returns hits, each hit's objectID names a
 * Firestore users document, and each fetched document becomes a profile with its distance from the
 * current user. Profiles collect in one list that is published to UsersViewModel3.users as fetches
 * succeed, or at once when there are no hits.
 */
package app.social

import android.location.Location
import app.model2.UserProfile
import app.ui2.MapFragment
import com.algolia.search.client.Index
import com.algolia.search.helper.deserialize
import com.algolia.search.model.search.Query
import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.domain.entities.UserSearchEntity
import java.util.Date
import kotlin.coroutines.Continuation

class UserSearchJob(val client: Index, val query: String, val viewModel: UsersViewModel3) {
    /** The form the people screen's search watcher builds, with the launcher's completion. */
    constructor(client: Index, query: String, viewModel: UsersViewModel3, completion: Continuation<*>?) : this(client, query, viewModel)

    suspend fun run() {
        // client.search suspends until the index answers, and its hits are decoded as
        // UserSearchEntity.
        val search = client.search(Query(query), null)

        val objects = search.hits
        val users =
            objects.deserialize(UserSearchEntity.serializer())
        var counter = 0

        // Without a current user, a placeholder with no location is used, which makes every
        // distance 0.
        val currentUser = MapFragment.currentUser ?: UserProfile(
            "", null, "", "", "", 3, -1, 13, emptyList(), false, Timestamp(Date()), emptyList(), "",
            true, 0, emptyList(), null, emptyList(), emptyList()
        )

        val user1 = arrayListOf<UserProfile>()
        // Profiles are published from the success listeners; a search with no hits publishes its
        // empty result after the loop.
        users.forEach {
            val location = FloatArray(1)
            counter++
            val task = viewModel.firestore.collection("users").document(it.objectID).get()
            task.addOnSuccessListener {
                val loc = it?.get("location") as GeoPoint?
                if (loc != null) {
                    // distanceBetween writes metres into location[0]. Without a current location
                    // the start is the user's own point, giving 0, and a user without a location
                    // keeps 0.
                    Location.distanceBetween(
                        currentUser.location?.latitude ?: loc.latitude,
                        currentUser.location?.longitude ?: loc.longitude,
                        loc.latitude,
                        loc.longitude,
                        location
                    )
                }
                // Metres to kilometres, so 2500 m gives 2.5.
                val distance = location[0] / 1000
                // Missing fields fall back to defaults: sex 3, age -1, zodiac 13, visibility 3,
                // isTalkable true.
                user1.add(
                    searchResultProfile(
                        location = loc,
                        userName = it?.get("username") as String? ?: "",
                        description = it?.get("description") as String? ?: "",
                        sex = (it?.get("sex") as Number?)?.toInt() ?: 3,
                        age = (it?.get("age") as Number?)?.toInt() ?: -1,
                        description0 = it?.get("shortDescription") as String? ?: "",
                        zodiac = (it?.get("zodiac") as Number?)?.toInt() ?: 13,
                        hobbies = it?.get("hobbies") as List<String>? ?: arrayListOf(),
                        hasGallery = it?.get("hasGallery") as Boolean? ?: false,
                        storyTime = it?.get("storyTime") as com.google.firebase.Timestamp?,
                        otherGallery = it?.get("gallery") as List<String?>? ?: arrayListOf(),
                        avatar = it?.get("avatar") as String? ?: "",
                        isTalkable = it?.get("isTalkable") as Boolean? ?: true,
                        visibility = (it?.get("visibility") as Number?)?.toInt()
                            ?: 3,
                        friends = it?.get("friends") as List<String>? ?: arrayListOf(),
                        fcmtoken = it?.get("fcmtoken") as String?,
                        userId = it?.id ?: "",
                        distance = distance,
                        banned = it?.get("banned") as List<String>? ?: arrayListOf(),
                        complains = it?.get("complains") as List<String>? ?: arrayListOf(),
                        likedBy = it?.get("likedBy") as List<String>? ?: arrayListOf(),
                        friendRequests = it?.get("friendReqs") as List<String?>? ?: arrayListOf(),
                        city = it?.get("city") as String?,
                    )
                )
                // counter is incremented in the loop, so once the loop is done it equals
                // users.size and every success after that republishes user1 with one more profile.
                if (counter >= users.size) {
                    viewModel.users.setValue(user1)
                }
            }
        }
        // With no hits no listener runs, so the empty list is posted here; postValue works from
        // any thread.
        if (users.isEmpty()) viewModel.users.postValue(user1)
    }
}
