package jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.FilterEventCategoryFragment
import app.ui2.MapFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.FilterFragment
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The map's filter: the people page (a tap on its tab) and its "only friends" choice, and the event
 * categories and "from strangers" choice, change the markers on the map at once.
 */
@RunWith(RobolectricTestRunner::class)
class MapFilterTest {
    private val users = FirebaseFirestore.getInstance().collection("users")

    /** A finger's tap through the window at [x] on [view], on the height of its middle. */
    private fun tapAt(view: View, x: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + x, at[1] + view.height / 2f, 0))
            idle()
        }
    }

    /** Signs "anna" in, runs [setUp] with her uid, starts the app and opens the filter from the map. */
    private fun openFilter(setUp: (String) -> Unit): Pair<MapFragment, FilterFragment> {
        val me = signIn()
        setUp(me)
        idle()
        val main = start() as AppCompatActivity
        val map = main.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment
        tap(map.filterBtn)
        return map to main.supportFragmentManager.fragments.first { it is FilterFragment } as FilterFragment
    }

    private fun userMarkers(map: MapFragment) = map.googleMap.markers.map { it.tag }.filter { it != "EVENT_MARKER_TAG" }.toSet()

    @Test
    fun onlyFriendsOnThePeoplePageLeavesMyFriendsOnTheMap() {
        val (map, filter) = openFilter { me ->
            users.document(me).set(mapOf("username" to "anna", "friends" to listOf("f1", "f2")))
            users.document("f1").set(mapOf("username" to "Fedor", "visibility" to 0, "location" to GeoPoint(55.0, 37.0)))
            users.document("f2").set(mapOf("username" to "Gleb", "visibility" to 0, "location" to GeoPoint(55.01, 37.0)))
            users.document("s1").set(mapOf("username" to "Stas", "visibility" to 0, "location" to GeoPoint(55.02, 37.0)))
            // Gleb is an exception of the "only friends" choice.
            Paper.book(me).write("only_friends_tag", listOf("f2"))
        }
        assertEquals(setOf("f1", "f2", "s1"), userMarkers(map))
        // A tap on the people tab, then on "only friends".
        tapAt(filter.filterTabsView, filter.filterTabsView.width * 0.8f)
        val people = filter.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        tap(people.findViewById(R.id.only_friends_text_view))
        assertEquals(setOf("f1"), userMarkers(map))
    }

    private fun eventMarkers(map: MapFragment) =
        map.googleMap.markers.filter { it.tag == "EVENT_MARKER_TAG" }.map { it.position.latitude }.toSet()

    @Test
    fun fromStrangersAndTheCategoriesChangeTheEventMarkers() {
        val events = FirebaseFirestore.getInstance().collection("events")
        val (map, filter) = openFilter { me ->
            users.document(me).set(mapOf("username" to "anna", "friends" to listOf("f1")))
            // Two events of a stranger (an event and a sale) and an event of my friend.
            events.document("e1").set(mapOf("creatorUid" to "s1", "category" to 1, "location" to GeoPoint(10.0, 37.0)))
            events.document("e2").set(mapOf("creatorUid" to "s1", "category" to 0, "location" to GeoPoint(20.0, 37.0)))
            events.document("e3").set(mapOf("creatorUid" to "f1", "category" to 1, "location" to GeoPoint(30.0, 37.0)))
        }
        assertEquals(setOf(10.0, 20.0, 30.0), eventMarkers(map))
        val events0 = filter.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        tap(events0.findViewById(R.id.from_strangers_text_view))
        assertEquals(setOf(10.0, 20.0), eventMarkers(map))
        // The categories: "sale" off, then "ready".
        tap(events0.findViewById(R.id.filters_event_category))
        val categories = filter.parentFragmentManager.fragments.first { it is FilterEventCategoryFragment }.requireView()
        tap(categories.findViewById(R.id.filter_event_category_sale_item))
        tap(categories.findViewById(R.id.filter_event_category_card_view))
        assertEquals(setOf(10.0), eventMarkers(map))
    }
}
