package jobs

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.MapFragment
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.openSettings
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.PinsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * My pins, opened from Settings' event count: on the first tab my own event is deleted (card, delete, OK in the
 * dialog); the badge counts the event newly shared with me, whose card the received tab shows in blue for a
 * second (then the badge goes); there it is unshared (card, delete), which takes me out of its sharedWith. Deleting
 * my only event takes its pin off the home map.
 */
@RunWith(RobolectricTestRunner::class)
class MyPinsTest {
    @Test
    fun ownPinDeletedAndReceivedPinUnshared() {
        val me = signIn()
        val events = FirebaseFirestore.getInstance().collection("events")
        events.document("own").set(mapOf("id" to "e1", "name" to "Picnic", "creatorUid" to me, "category" to 1))
        events.document("got").set(mapOf("id" to "e2", "name" to "Concert", "creatorUid" to "bob", "sharedWith" to listOf(me, "carl")))
        FirebaseFirestore.getInstance().collection("notifications").document(me)
            .set(mapOf("newEventShared" to listOf(mapOf("objectId" to "got", "time" to Timestamp.now()))))
        idle()
        val main = start() as AppCompatActivity
        openSettings(main)
        tap(main.findViewById(R.id.settings_event_count))
        val pins = main.supportFragmentManager.fragments.first { it is PinsFragment } as PinsFragment
        assertTrue(pins.pinsNotificationsCardView.isShown)
        assertEquals("1", pins.pinsNotificationsCount.text.toString())
        removeFirstCard(pins)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pin_delete_request_ok_card_view))
        await { events.document("own").get().also { idle() }.result.takeIf { !it.exists() } }
        // The strip keeps the chosen tab in the middle: a tap on its middle (saved events) brings the received
        // events' tab at its right into view, and a tap there opens them.
        touch(pins.pinsTab, MotionEvent.ACTION_DOWN, pins.pinsTab.width * 0.45f)
        touch(pins.pinsTab, MotionEvent.ACTION_UP, pins.pinsTab.width * 0.45f)
        assertEquals(1, pins.tabIndex)
        touch(pins.pinsTab, MotionEvent.ACTION_DOWN, pins.pinsTab.width * 0.9f)
        touch(pins.pinsTab, MotionEvent.ACTION_UP, pins.pinsTab.width * 0.9f, Duration.ofMillis(100))
        assertEquals(2, pins.tabIndex)
        assertTrue(cardBackground(pins) is BitmapDrawable)
        idle()
        assertEquals(Color.WHITE, (cardBackground(pins) as ColorDrawable).color)
        assertFalse(pins.pinsNotificationsCardView.isShown)
        removeFirstCard(pins)
        val shared = await { events.document("got").get().also { idle() }.result.takeIf { me !in (it.get("sharedWith") as List<*>) } }
        assertEquals(listOf("carl"), shared.get("sharedWith"))
        assertFalse(events.document("own").get().also { idle() }.result.exists())
    }

    @Test
    fun deletingMyLastPinTakesItsMarkerOffTheHomeMap() {
        val me = signIn()
        val events = FirebaseFirestore.getInstance().collection("events")
        events.document("own").set(mapOf("id" to "e1", "name" to "Picnic", "creatorUid" to me, "category" to 1, "location" to GeoPoint(52.5, 13.4)))
        idle()
        val main = start() as AppCompatActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        fun pinMarkers() = home.googleMap.markers.filter { it.tag == "EVENT_MARKER_TAG" }.map { it.position.latitude }
        assertEquals(listOf(52.5), await { pinMarkers().ifEmpty { null } })
        openSettings(main)
        tap(main.findViewById(R.id.settings_event_count))
        removeFirstCard(main.supportFragmentManager.fragments.first { it is PinsFragment } as PinsFragment)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pin_delete_request_ok_card_view))
        await { events.document("own").get().also { idle() }.result.takeIf { !it.exists() } }
        assertEquals(emptyList<Double>(), pinMarkers())
    }

    /** Slides the list's first card out and taps its delete button; waits for the card's animation. */
    private fun removeFirstCard(pins: PinsFragment) {
        val list = pins.requireView().findViewById<RecyclerView>(R.id.pins_recycler_view)
        val card = await { list.findViewHolderForAdapterPosition(0)?.itemView }
        tap(card.findViewById(R.id.pin_card_view))
        tap(card.findViewById(R.id.pins_delete_animation_image_view))
    }

    /** The background of the received list's first card (blue for a newly shared event, else white). */
    private fun cardBackground(pins: PinsFragment) = pins.requireView().findViewById<RecyclerView>(R.id.pins_recycler_view)
        .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.pin_card_background_linear_layout).background

    /** A finger's [action] at [x] on [view], through its window; then [wait] passes (all that is due, by default). */
    private fun touch(view: View, action: Int, x: Float, wait: Duration? = null) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + x, at[1] + view.height / 2f, 0))
        if (wait == null) idle() else shadowOf(Looper.getMainLooper()).idleFor(wait)
    }
}
