package com.zalritra.heavenappandroid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui2.DemoFragment
import app.ui2.MapFragment
import app.ui2.SplashScreenFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import directions.DirectionsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * The app's start (README, "Start"): Android's way under Robolectric. The manifest's launcher activity is
 * created, started and resumed through the app's Application class, and so is each activity it starts.
 * Writes the last screen to target/start.png and prints the texts on it. The Directions replacement's
 * address comes from the setting google.directions.url; without it, a replacement is started here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun signedOutStartShowsRegistration() {
        val screen = start()
        assertEquals("AuthActivity", screen.javaClass.simpleName)
        // The first launch shows the demo pages over registration; their button pages on, then closes them.
        repeat(6) { screen.findViewById<View>(R.id.demo_card_changes)?.let { tap(it) } }
        assertTrue((screen as AppCompatActivity).supportFragmentManager.fragments.none { it is DemoFragment })
        assertTrue(screen.findViewById<View>(R.id.registration_main_screen).isShown)
        show(screen)
    }

    @Test
    fun registeringOpensRecoveryCodeWizardAndHomeMap() {
        val auth = start()
        repeat(6) { auth.findViewById<View>(R.id.demo_card_changes)?.let { tap(it) } }
        for ((id, text) in listOf(R.id.registration_enter_login_edit_text to "anna", R.id.create_password_edit_text to "secret1",
                R.id.repeat_password_edit_text to "secret1")) {
            type(auth.findViewById(id), text)
        }
        // A field's touch hides the Enter card; a tap on the background (on its top image, which takes no touch) brings it back.
        tap(auth.findViewById(R.id.but_animation_view))
        for (id in listOf(R.id.registration_enter_card_view, R.id.recovery_code_ok_btn, R.id.info_avatar_skip_card_view,
                R.id.info_woman_sex_card_view, R.id.info_next_card_view)) {
            tap(auth.findViewById(id))
        }
        // The sex page's Next stores the choice (the woman's card is 1) and opens the zodiac page.
        val user = FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().uid!!).get()
        idle()
        assertEquals(1, (user.result.get("sex") as Number).toInt())
        for (id in listOf(R.id.info_zodiac_pick_skip_card_view, R.id.info_age_skip_card_view)) {
            tap(auth.findViewById(id))
        }
        val main = follow(next(auth)!!) as AppCompatActivity
        val fragments = main.supportFragmentManager.fragments
        assertTrue(fragments.any { it is MapFragment } && fragments.any { it is SplashScreenFragment })
    }

    companion object {
        fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }

        /**
         * Signs "anna" in, with the location permission the home map asks for granted, and gives her the profile
         * that registration writes (the map's splash stays until it is read); returns her uid.
         */
        fun signIn(): String {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            FirebaseAuth.getInstance().createUserWithEmailAndPassword("anna@t.com", "secret1")
            idle()
            FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().uid!!).set(mapOf("username" to "anna"))
            idle()
            return FirebaseAuth.getInstance().uid!!
        }

        /** Work on IO threads posts back to the main thread: runs it until [probe] answers, at most [tries] times 0.1 s. */
        fun <T : Any> await(tries: Int = 50, probe: () -> T?): T {
            repeat(tries) {
                idle()
                probe()?.let { return it }
                Thread.sleep(100)
            }
            throw AssertionError("timed out")
        }

        /** A finger's tap on the middle of [view], where the layout puts it; a view out of sight is scrolled to first. */
        fun tap(view: View) {
            // A scroll settles before the finger lands; otherwise no time passes (a button's animation may be at a turn).
            if (view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)) idle() else shadowOf(Looper.getMainLooper()).idle()
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
            val name = view.resources.getResourceEntryName(view.id.takeIf { it != View.NO_ID } ?: android.R.id.empty)
            assertTrue("$name is not on the screen", view.isShown && view.width > 0 && view.height > 0 &&
                x >= 0 && y >= 0 && x < view.rootView.width && y < view.rootView.height)
            val now = SystemClock.uptimeMillis()
            val touch = { action: Int -> view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0)) }
            assertTrue("$name lies under another view", reaches(view) { touch(MotionEvent.ACTION_DOWN) })
            touch(MotionEvent.ACTION_UP)
            idle()
        }

        /** A finger's tap on [field], which must take the focus, then [text] typed into it; no time passes after. */
        fun type(field: EditText, text: String): EditText {
            tap(field)
            assertSame(field, field.rootView.findFocus())
            return field.apply { setText(text) }
        }

        /** Lets the button animations, which load off the main thread, play for about a second. */
        fun settle() = repeat(10) { idle(); Thread.sleep(100) }

        /** Runs [touch] and tells whether it came to [view] or a view inside it (a disabled view takes it as it is). */
        private fun reaches(view: View, touch: () -> Unit): Boolean {
            val views = generateSequence(listOf(view)) { level ->
                level.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null }
            }.flatten().toList()
            val listeners = views.associateWith { v ->
                ReflectionHelpers.getField<Any?>(v, "mListenerInfo")?.let { ReflectionHelpers.getField<View.OnTouchListener?>(it, "mOnTouchListener") }
            }
            var reached = !view.isEnabled
            views.forEach { v -> v.setOnTouchListener { t, event -> reached = true; listeners[v]?.onTouch(t, event) ?: false } }
            touch()
            views.forEach { it.setOnTouchListener(listeners[it]) }
            return reached
        }

        /** A finger on the home map's settings button: the settings hub opens. */
        fun openSettings(main: AppCompatActivity) {
            tap(main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single().settingsBtn)
        }

        /** Presses the home map's centre button, slides to its menu [entry] ("chats", "people" or "search") and lets go. */
        fun centreMenu(main: AppCompatActivity, entry: String) {
            val button = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single().centerBtn
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            val (x, y) = when (entry) {
                "chats" -> button.width / 7f + 55 to button.height / 1.9f + 50
                "people" -> button.width / 3.2f + 50 to button.height / 2.6f - 50
                else -> button.width / 1.6f + 50 to button.height / 2.6f - 50
            }
            for ((action, fx, fy) in listOf(Triple(MotionEvent.ACTION_DOWN, button.width / 2f, button.height / 1.45f),
                    Triple(MotionEvent.ACTION_MOVE, x, y), Triple(MotionEvent.ACTION_UP, x, y))) {
                val time = SystemClock.uptimeMillis()
                button.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + fx, at[1] + fy, 0))
                idle()
            }
        }

        /**
         * A finger down on the middle of [view], moved across by each of [shifts] (fractions of the screen's
         * width, two moves each) and lifted at the last: a swipe of a list's card.
         */
        fun drag(view: View, vararg shifts: Float) {
            val width = view.resources.displayMetrics.widthPixels
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val down = SystemClock.uptimeMillis()
            val steps = listOf(MotionEvent.ACTION_DOWN to 0f) + shifts.flatMap { listOf(MotionEvent.ACTION_MOVE to it, MotionEvent.ACTION_MOVE to it) } +
                (MotionEvent.ACTION_UP to shifts.last())
            for ((action, shift) in steps) {
                view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f + shift * width,
                    at[1] + view.height / 2f, 0))
                idle()
            }
        }

        /** A GPS fix at [lat], [lng], now, for Robolectric's LocationManager to simulate. */
        fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }

        fun start(): Activity {
            if (System.getProperty("google.directions.url") == null) {
                System.setProperty("google.directions.url", DirectionsServer.start(0).baseUrl())
            }
            val context = RuntimeEnvironment.getApplication()
            return follow(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        }

        /** Starts the activity of [first], then each activity it starts; shows and returns the last. */
        fun follow(first: Intent): Activity {
            var intent: Intent? = first
            var activity: Activity? = null
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, intent).setup().get()
                idle()
                intent = next(activity)
            }
            return show(activity!!)
        }

        /** Writes [activity]'s screen to target/start.png and prints the texts on it. */
        fun show(activity: Activity): Activity {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen: ${activity.javaClass.name} (target/start.png)")
            texts(root).forEach { println("  $it") }
            return activity
        }

        /** The next of the app's own activities that [activity] started (a permission request has no screen here). */
        fun next(activity: Activity): Intent? {
            while (true) {
                val intent = shadowOf(activity).nextStartedActivity ?: return null
                if (intent.component?.packageName == activity.packageName) return intent
            }
        }

        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Whether [image] shows the picture [frame], as the last frame of a button's animation leaves it. */
        fun showsFrame(image: ImageView, frame: Int): Boolean = (image.drawable as? BitmapDrawable)?.bitmap?.let {
            it.sameAs(BitmapFactory.decodeStream(image.resources.openRawResource(frame)))
        } == true
    }
}
