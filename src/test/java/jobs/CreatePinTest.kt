package jobs

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.AvatarPhotoPickerFragment
import app.ui2.CreateEventFragment
import app.ui2.CreatingNewPinMapFragment
import app.ui2.MapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.showsFrame
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * Creating an event pin: the home map's add-pin button opens the pin map, whose setup card lights up; the map
 * is panned and the setup card opens the event wizard. A photo from the gallery picker, the category "event" with its number of places, and
 * the four steps publish events/{auto} at the map's centre, starting on the day picked in the calendar, take the price (constants/eventData) off
 * users/{uid}.coins once, and close the wizard and the pin map; the home map shows the other users' markers again.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePinTest {
    @Test
    fun publishingAPinWithAPhotoStoresTheEventTakesItsPriceOnceAndCloses() {
        val uid = signIn()
        val photo = Gallery.holding("photo.png", 4, 4)
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("users").document(uid).set(mapOf("coins" to 100))
        firestore.collection("constants").document("eventData").set(mapOf("statrtPrice" to 15, "dayPrice" to 5, "startDays" to 3))
        firestore.collection("users").document("bob").set(mapOf("username" to "Bob", "visibility" to 0, "location" to GeoPoint(52.4, 13.3)))
        idle()
        val main = start() as AppCompatActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        fun bobShown() = home.googleMap.markers.any { it.tag == "bob" }
        assertTrue(bobShown())
        tap(main.findViewById(R.id.add_pin_btn_card_view))
        // Its frames load off the main thread: the setup card's button ends on the blue frame.
        await { showsFrame(main.findViewById(R.id.new_event_setup_home_screen_card_view_background), R.drawable.anim_frame_blue).takeIf { it } }
        val fragments = main.supportFragmentManager.fragments
        home.googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(52.5, 13.4)))
        idle()
        tap(main.findViewById(R.id.new_event_setup_home_screen_card_view))
        val wizard = fragments.filterIsInstance<CreatingNewPinMapFragment>().single().bottomSheet
        wizard.name.setText("Picnic")
        wizard.descriptionEditText.setText("In the park")
        tap(wizard.categoryDropDownEventBtn)
        // The gallery strip's add slot opens the photo picker; a tap picks the photo and select hands it on.
        tap(wizard.galleryRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.gallery_photo_add_view))
        val picker = main.supportFragmentManager.fragments.filterIsInstance<AvatarPhotoPickerFragment>().single().requireView()
        tap(picker.findViewById<RecyclerView>(R.id.avatar_photo_picker_recycler_view).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById(R.id.photo_picker_image_view))
        tap(picker.findViewById(R.id.story_picker_select_card_view))
        assertTrue(main.supportFragmentManager.fragments.none { it is AvatarPhotoPickerFragment })
        assertEquals(listOf(photo.path), wizard.selectedPhotos)
        // The event category asks for the number of places: Next waits for it, then lets on.
        await { wizard.takeIf { it.nextBtn.isEnabled && !it.nextAnimating } }
        // An emptied name takes Next away again, and the name back brings it back.
        wizard.name.setText("")
        assertFalse(wizard.nextBtn.isEnabled)
        wizard.name.setText("Picnic")
        await { wizard.takeIf { it.nextBtn.isEnabled && !it.nextAnimating } }
        tap(wizard.nextBtn)
        assertFalse(wizard.nextBtn.isEnabled)
        wizard.peopleCountEditText.setText("10")
        assertTrue(wizard.nextBtn.isEnabled)
        // The date row opens the calendar, where a finger picks another day of the month.
        tap(wizard.dateLinearLayout)
        val day = Calendar.getInstance().apply { timeInMillis = wizard.calendarView.date }
        val picked = if (day.get(Calendar.DAY_OF_MONTH) == 28) 27 else 28
        tapDay(wizard.calendarView, picked)
        day.set(Calendar.DAY_OF_MONTH, picked)
        // The price shown is the start price that constants/eventData sets, once its snapshot is in.
        await { wizard.publicationCostTextView.takeIf { it.text.toString() == "15" } }
        repeat(3) { tap(wizard.nextBtn) }
        // The wizard publishes on an IO thread: wait (at most 10 s) until the coins are taken.
        fun coins(): Long = firestore.collection("users").document(uid).get().let { idle(); (it.result.get("coins") as Number).toLong() }
        await(tries = 100) { coins().takeIf { it != 100L } }
        val events = firestore.collection("events").get()
        idle()
        val event = events.result.documents.single()
        assertEquals("Picnic", event.getString("name"))
        assertEquals(uid, event.getString("creatorUid"))
        assertEquals(10L, event.getLong("maxPeople"))
        val location = event.get("location") as GeoPoint
        assertEquals(52.5, location.latitude, 1e-6)
        assertEquals(13.4, location.longitude, 1e-6)
        assertEquals(85L, coins())
        // It starts on the day the finger picked.
        val start = Calendar.getInstance().apply { time = event.getTimestamp("startDate")!!.toDate() }
        assertEquals(day.get(Calendar.YEAR) to day.get(Calendar.DAY_OF_YEAR), start.get(Calendar.YEAR) to start.get(Calendar.DAY_OF_YEAR))
        // The photo is stored: the event's gallery gets its preview and image once both are uploaded.
        await(tries = 100) { firestore.collection("events").document(event.id).get().let { idle(); (it.result.get("gallery") as? List<*>)?.singleOrNull() } }
        assertTrue(main.supportFragmentManager.fragments.none { it is CreateEventFragment || it is CreatingNewPinMapFragment })
        // Back on the home map, the other users' markers are there again.
        assertTrue(bobShown())
    }

    /**
     * A finger's tap on [day] of the month that [calendar] shows, at the spot where its month grid draws that day (as the
     * grid tells accessibility), scrolled into sight first.
     */
    private fun tapDay(calendar: CalendarView, day: Int) {
        val month = generateSequence(listOf<View>(calendar)) { level ->
            level.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null }
        }.flatten().single { it.javaClass.simpleName == "SimpleMonthView" && it.left == (it.parent as View).scrollX }
        val spot = Rect().also { month.accessibilityNodeProvider.createAccessibilityNodeInfo(day)!!.getBoundsInParent(it) }
        month.requestRectangleOnScreen(Rect(spot), true)
        idle()
        val at = IntArray(2).also { month.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            assertTrue(month.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + spot.exactCenterX(), at[1] + spot.exactCenterY(), 0)))
        }
        idle()
    }
}
