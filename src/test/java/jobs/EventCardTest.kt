package jobs

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.MapFragment
import app.ui2.SearchFragment
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.centreMenu
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.AppStartTest.Companion.texts
import com.zalritra.heavenappandroid.AppStartTest.Companion.type
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An event marker's card on the home map: its join button puts me into the event's activePeople and a second
 * tap takes me out again; its share entry opens the user picker, where a typed name lists the users found and
 * Send shares the event with the one picked from them; in its comments, a second tap on a liked comment's like
 * takes the like back (likedBy and the likes count), and a reply shows its own time under its comment's. A found event's card on the search results counts its free places as
 * I join and leave.
 */
@RunWith(RobolectricTestRunner::class)
class EventCardTest {
    private val db get() = FirebaseFirestore.getInstance()
    private lateinit var me: String

    @Test
    fun attendThenLeave() {
        val map = openCard()
        tap(map.eventCardRouteBtn)
        await { event().takeIf { it.get("activePeople") == listOf("carl", me) } }
        tap(map.eventCardRouteBtn)
        await { event().takeIf { it.get("activePeople") == listOf("carl") } }
    }

    @Test
    fun sharedWithThePickedUserOnly() {
        db.collection("users").document("u2").set(mapOf("username" to "Vera Ivanova"))
        db.collection("users").document("u3").set(mapOf("username" to "Ivan Sidorov"))
        val map = openCard()
        tap(map.eventCardMoreBtn)
        tap(map.eventPopupShareBtn)
        val main = map.requireActivity()
        type(main.findViewById(R.id.share_edit_text), "iv")
        val list = main.findViewById<RecyclerView>(R.id.share_recycler_view)
        await { list.takeIf { texts(it).containsAll(listOf("Vera Ivanova", "Ivan Sidorov")) } }
        (0 until list.childCount).map { list.getChildAt(it) }.single { "Vera Ivanova" in texts(it) }
            .findViewById<View>(R.id.user_search_card_view).let { tap(it) }
        tap(main.findViewById(R.id.share_setup_home_screen_card_view))
        await { event().takeIf { it.get("sharedWith") != null } }
        assertEquals(listOf("u2"), event().get("sharedWith"))
    }

    @Test
    fun unlikingACommentTakesBackItsLike() {
        val comment = db.collection("events").document("party").collection("comments").document("c1")
        val map = openCard()
        comment.set(mapOf("content" to "See you", "creatorUid" to "bob", "uid" to "c1", "time" to Timestamp.now(),
            "likedBy" to listOf(me), "dislikedBy" to emptyList<String>(), "likes" to 1))
        tap(map.eventCardCommentBtn)
        val list = await { map.requireActivity().findViewById<RecyclerView>(R.id.comments_recycler_view)?.takeIf { it.childCount == 1 } }
        tap(list.getChildAt(0).findViewById(R.id.comments_card_like_view))
        val unliked = await { comment.get().also { idle() }.result.takeIf { it.get("likedBy") == emptyList<String>() } }
        assertEquals(0L, unliked.getLong("likes"))
    }

    @Test
    fun aReplyShowsItsOwnTimeUnderItsComment() {
        val comments = db.collection("events").document("party").collection("comments")
        val map = openCard()
        val threeDaysAgo = Timestamp(Timestamp.now().seconds - 3 * 86400, 0)
        comments.document("c1").set(mapOf("content" to "Who comes?", "creatorUid" to "bob", "uid" to "c1", "time" to threeDaysAgo, "replyCount" to 1))
        comments.document("c2").set(mapOf("content" to "Me", "creatorUid" to "carl", "uid" to "c2", "time" to Timestamp.now(), "replyTo" to "c1"))
        tap(map.eventCardCommentBtn)
        val list = await { map.requireActivity().findViewById<RecyclerView>(R.id.comments_recycler_view)?.takeIf { it.childCount == 1 } }
        val row = list.getChildAt(0)
        assertEquals("3 days ago", row.findViewById<TextView>(R.id.comments_card_time_text_view).text.toString())
        assertEquals("Now", row.findViewById<TextView>(R.id.comments_card_child_time_text_view).text.toString())
    }

    @Test
    fun goingFromAFoundEventsCardCountsItsPlaces() {
        me = signIn()
        db.collection("events").document("party").set(mapOf("id" to "e1", "name" to "Party", "creatorUid" to "bob",
            "category" to 1, "maxPeople" to 3, "activePeople" to listOf("carl"), "location" to GeoPoint(55.76, 37.62)))
        idle()
        val main = start() as AppCompatActivity
        centreMenu(main, "search")
        val search = main.supportFragmentManager.fragments.last { it is SearchFragment } as SearchFragment
        search.searchEditText.setText("#par")
        val found = search.requireView().findViewById<RecyclerView>(R.id.search_recycler_view)
        tap(await { found.findViewHolderForAdapterPosition(0) }.itemView.findViewById(R.id.event_search_card_view))
        val card = await { main.findViewById<RecyclerView>(R.id.search_result_recycler_view)?.findViewHolderForAdapterPosition(0) }.itemView
        val places = card.findViewById<TextView>(R.id.event_card_free_places_text_view)
        // "I'm going" takes a place and offers to cancel; cancelling gives the place back.
        for ((label, left) in listOf("Cancel" to "1 of 3 places left", "I'm going" to "2 of 3 places left")) {
            tap(card.findViewById(R.id.event_card_route_card_view))
            assertEquals(label to left, card.findViewById<TextView>(R.id.event_card_route_text_view).text.toString() to places.text.toString())
        }
    }

    /** Starts the app with bob's party (one of two places taken, by carl) on the map and opens its card. */
    private fun openCard(): MapFragment {
        me = signIn()
        db.collection("users").document(me).set(mapOf("username" to "anna", "visibility" to 0))
        db.collection("events").document("party").set(mapOf("id" to "e1", "name" to "Party", "creatorUid" to "bob",
            "category" to 1, "commentAccess" to 2, "maxPeople" to 2, "activePeople" to listOf("carl"), "location" to GeoPoint(55.76, 37.62)))
        idle()
        val main = start() as AppCompatActivity
        val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        val marker = await { map.googleMap.markers.firstOrNull { it.tag == "EVENT_MARKER_TAG" } }
        map.googleMap.tapMarker(marker)
        map.googleMap.tapInfoWindow(marker)
        idle()
        return map
    }

    private fun event(): DocumentSnapshot = db.collection("events").document("party").get().also { idle() }.result
}
