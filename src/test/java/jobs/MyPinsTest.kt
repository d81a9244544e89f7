package jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * My pins, opened from Settings' event count: on the first tab my own event is deleted (card, delete, OK in the
 * dialog); on the received tab an event shared with me is unshared (card, delete), which takes me out of its
 * sharedWith.
 */
@RunWith(RobolectricTestRunner::class)
class MyPinsTest {
    @Test
    fun ownPinDeletedAndReceivedPinUnshared() {
        val me = signIn()
        val events = FirebaseFirestore.getInstance().collection("events")
        events.document("own").set(mapOf("id" to "e1", "name" to "Picnic", "creatorUid" to me, "category" to 1))
        events.document("got").set(mapOf("id" to "e2", "name" to "Concert", "creatorUid" to "bob", "sharedWith" to listOf(me, "carl")))
        idle()
        val main = start() as AppCompatActivity
        openSettings(main)
        tap(main.findViewById(R.id.settings_event_count))
        val pins = main.supportFragmentManager.fragments.first { it is PinsFragment } as PinsFragment
        removeFirstCard(pins)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pin_delete_request_ok_card_view))
        await { events.document("own").get().also { idle() }.result.takeIf { !it.exists() } }
        // The tab strip slides to centre the chosen tab: two taps on the screen's right open the saved, then the received events.
        repeat(2) { tapAt(pins.pinsTab, pins.pinsTab.resources.displayMetrics.widthPixels * 0.85f) }
        assertEquals(2, pins.tabIndex)
        removeFirstCard(pins)
        val shared = await { events.document("got").get().also { idle() }.result.takeIf { me !in (it.get("sharedWith") as List<*>) } }
        assertEquals(listOf("carl"), shared.get("sharedWith"))
        assertFalse(events.document("own").get().also { idle() }.result.exists())
    }

    /** Slides the list's first card out and taps its delete button; waits for the card's animation. */
    private fun removeFirstCard(pins: PinsFragment) {
        val list = pins.requireView().findViewById<RecyclerView>(R.id.pins_recycler_view)
        val card = await { list.findViewHolderForAdapterPosition(0)?.itemView }
        tap(card.findViewById(R.id.pin_card_view))
        tap(card.findViewById(R.id.pins_delete_animation_image_view))
    }

    /** A finger's tap through the window at [x] on the screen, on the height of [view]'s middle. */
    private fun tapAt(view: View, x: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, at[1] + view.height / 2f, 0))
            idle()
        }
    }
}
