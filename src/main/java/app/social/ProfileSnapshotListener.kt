/*
 * Listens to one user document and, depending on kind, publishes to one of three view models.
 * Shared events are resolved by fetching each referenced events document and publishing the
 * collected ids once every fetch has finished. The profile branch reads each field with a
 * type-checked cast and a default, maps sex and zodiac through ordinal lookups, and keys the
 * profile by the signed-in uid. The coins branch is the only one that looks at the exception.
 */
package app.social

import app.camera.TypeHash
import text.Strings
import app.model2.UserProfile
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.GeoPoint

/**
 * kind 1 gathers the ids of shared events for EventsViewModel. kind 0 builds the signed-in user's
 * profile for MainViewModel2. Any other value publishes coins to ProfileViewModel2.
 */
class ProfileSnapshotListener(val owner: Any, val kind: Int) : EventListener<DocumentSnapshot> {
    override fun onEvent(snapshot: DocumentSnapshot?, exception: FirebaseFirestoreException?) {
        when (kind) {
            1 -> {
                // owner must be an EventsViewModel here, and any other type makes the cast throw.
                val viewModel = owner as EventsViewModel
                if (snapshot != null && snapshot.exists()) {
                    (snapshot.get("newEventShared") as? List<Map<String, Any>>)?.let { events ->
                        val onSuccessList: (List<Any>) -> Unit = { result ->
                            viewModel.eventIds.setValue(result as List<String>)
                        }

                        // The ids of the shared events are gathered here, and duplicates are
                        // removed with distinct before publishing.
                        val users = arrayListOf<Any>()
                        // Counts finished fetches, whether they succeeded or failed, so the list
                        // is published after the last one. Ids of failed fetches are absent.
                        var completed = 0
                        // An empty array starts no fetch, so the empty result is published
                        // directly; a missing or non-list field publishes nothing.
                        if (events.isNotEmpty())
                            events.forEach {
                                // Each entry must carry a String objectId, which names the events
                                // document to fetch.
                                val task =
                                    viewModel.firestore.collection("events")
                                        .document(it["objectId"] as String).get()
                                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
                                    // Each successfully fetched document is handed to an
                                    // IdCollector over the shared users list.
                                    IdCollector(users).invoke(it)
                                }

                                task.addOnCompleteListener {
                                    ++completed
                                    // With 3 events the list is published on the third completion,
                                    // whatever order the fetches finish in.
                                    if (completed >= events.size)
                                        // distinct keeps the first of any repeated entry.
                                        onSuccessList(users.distinct())
                                }
                            }
                        else {
                            onSuccessList(emptyList())
                        }
                    }
                }
            }
            0 -> {
                val viewModel = owner as MainViewModel2
                if (snapshot != null && snapshot.exists()) {
                    val location = snapshot.get("location") as? GeoPoint
                    val userName = (snapshot.get("username") as? String) ?: ""
                    val description = (snapshot.get("description") as? String) ?: ""
                    val description0 = (snapshot.get("shortDescription") as? String) ?: ""
                    // Numbers are read as Number and converted later because Firestore returns
                    // integers as Long; missing sex, age and zodiac become -1.
                    val sex = (snapshot.get("sex") as? Number) ?: -1
                    val age = (snapshot.get("age") as? Number) ?: -1
                    val zodiac = (snapshot.get("zodiac") as? Number) ?: -1
                    val hobbies = (snapshot.get("hobbies") as? List<String>) ?: emptyList()
                    val hasGallery = (snapshot.get("hasGallery") as? Boolean) ?: false
                    val storyTime = snapshot.get("storyTime") as? Timestamp
                    val otherGallery = (snapshot.get("gallery") as? List<String?>) ?: emptyList()
                    val avatar = (snapshot.get("avatar") as? String) ?: ""
                    // Missing isTalkable defaults to true and missing visibility to 3.
                    val isTalkable = (snapshot.get("isTalkable") as? Boolean) ?: true
                    val visibility = (snapshot.get("visibility") as? Number)
                        ?: 3
                    val friends = (snapshot.get("friends") as? List<String>) ?: emptyList()
                    val fcmtoken = snapshot.get("fcmtoken") as? String
                    val banned = (snapshot.get("banned") as? List<String>) ?: emptyList()
                    val complains = (snapshot.get("complains") as? List<String>) ?: emptyList()
                    val likedBy = (snapshot.get("likedBy") as? List<String>) ?: emptyList()
                    val friendReqs =
                        (snapshot.get("friendReqs") as? List<String?>) ?: emptyList()
                    // Nothing is published while no user is signed in; the profile id is the
                    // signed-in uid, not the document id.
                    FirebaseAuth.getInstance().uid?.let {
                        val sexValue = sex.toInt()
                        // Stored sex is matched against TypeHash.values(3) by ordinal; when
                        // nothing matches, 0 is used and then published as 3.
                        val sex = TypeHash.values(3).firstOrNull { TypeHash.ordinal(it) == sexValue } ?: 0
                        val zodiacValue = zodiac.toInt()
                        // Zodiac is matched the same way against Strings.zodiacValues(), and an
                        // unmatched value is published as 13.
                        val zodiac = Strings.zodiacValues().firstOrNull { TypeHash.ordinal(it) == zodiacValue } ?: 0
                        viewModel.events.setValue(
                            UserProfile(
                                it,
                                location,
                                userName,
                                description,
                                description0,
                                if (sex == 0) 3 else sex,
                                age.toInt(),
                                if (zodiac == 0) 13 else zodiac,
                                hobbies,
                                hasGallery,
                                storyTime,
                                otherGallery,
                                avatar,
                                isTalkable,
                                visibility.toInt(),
                                friends,
                                fcmtoken,
                                banned,
                                complains,
                                likedBy,
                                friendReqs
                            )
                        )
                    }
                }
            }
            else -> {
                val viewModel = owner as ProfileViewModel2
                // An error publishes nothing. Otherwise this runs without an exists check, so a
                // null or missing snapshot publishes 0.
                if (exception != null) return
                val coins = (snapshot?.get("coins") as? Number) ?: 0
                // Coins are truncated to Int, so 12.7 becomes 12, and are published through
                // ageLiveData.
                viewModel.ageLiveData.setValue(coins.toInt())
            }
        }
    }
}
