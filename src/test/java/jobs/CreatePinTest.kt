package jobs

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui2.BackStackResetAction
import app.ui2.CreatingNewPinMapFragment
import app.ui2.MapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Creating an event pin: the home map's add-pin button opens the pin map, the map is panned and its setup card
 * opens the event wizard; its four steps publish events/{auto} at the map's centre and take the price
 * (constants/eventData) off users/{uid}.coins.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePinTest {
    @Test
    fun publishingAPinStoresTheEventAndTakesItsPrice() {
        val uid = signIn()
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("users").document(uid).set(mapOf("coins" to 100))
        firestore.collection("constants").document("eventData").set(mapOf("statrtPrice" to 15, "dayPrice" to 5, "startDays" to 3))
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() as AppCompatActivity
        idle()
        main.findViewById<View>(R.id.add_pin_btn_card_view).performClick()
        idle()
        val fragments = main.supportFragmentManager.fragments
        fragments.filterIsInstance<MapFragment>().single().googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(52.5, 13.4)))
        idle()
        main.findViewById<View>(R.id.new_event_setup_home_screen_card_view).performClick()
        idle()
        val wizard = fragments.filterIsInstance<CreatingNewPinMapFragment>().single().bottomSheet
        wizard.name.setText("Picnic")
        wizard.descriptionEditText.setText("In the park")
        // The photo picker hands its pick to the wizard through this callback.
        val photo = File.createTempFile("photo", ".png")
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        BackStackResetAction(wizard).invoke(photo.path)
        idle()
        repeat(4) {
            wizard.nextBtn.performClick()
            idle()
        }
        // The wizard publishes on an IO thread: wait (at most 10 s) until the coins are taken.
        fun coins(): Long = firestore.collection("users").document(uid).get().let { idle(); (it.result.get("coins") as Number).toLong() }
        await(tries = 100) { coins().takeIf { it != 100L } }
        val events = firestore.collection("events").get()
        idle()
        val event = events.result.documents.single()
        assertEquals("Picnic", event.getString("name"))
        assertEquals(uid, event.getString("creatorUid"))
        val location = event.get("location") as GeoPoint
        assertEquals(52.5, location.latitude, 1e-6)
        assertEquals(13.4, location.longitude, 1e-6)
        assertEquals(85L, coins())
    }
}
