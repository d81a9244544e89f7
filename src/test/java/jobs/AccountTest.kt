package jobs

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.MapFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.follow
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.next
import com.zalritra.heavenappandroid.AppStartTest.Companion.settle
import com.zalritra.heavenappandroid.AppStartTest.Companion.showsFrame
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.AppStartTest.Companion.type
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The account's jobs from the launcher, with a finger's touches where the layout puts each view: signing up
 * (different passwords once) through the recovery code and the wizard to the map; signing in; a new password
 * from the recovery code; changing the password (different new ones once, which take Apply back to its inactive
 * look); deleting the account after its confirmation; editing the account without losing the age, with a hobby
 * (shown in the hobby rows) and a city, then a new city alone; saving without an age after deleting the only gallery photo.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val firestore = FirebaseFirestore.getInstance()

    private fun Activity.tap(id: Int) = tap(findViewById<View>(id))

    /** A finger's swipe to the left across [view]. */
    private fun swipeLeft(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 0.1f).forEachIndexed { i, (action, share) ->
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50L * i, action, at[0] + view.width * share, at[1] + view.height / 2f, 0))
        }
        idle()
    }

    /** The keyboard's Enter key in the focused field. */
    private fun enterKey(root: View) {
        root.findFocus().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idle()
    }

    /** The shown view under [root] whose text is [text]. */
    private fun shownText(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownText(root.getChildAt(it), text) }
        else -> null
    }

    private fun signsIn(password: String): Boolean {
        val task = FirebaseAuth.getInstance().signInWithEmailAndPassword("anna@t.com", password)
        idle()
        return task.isSuccessful
    }

    private fun startedScreen(activity: Activity) = next(activity)?.component?.shortClassName?.substringAfterLast('.')

    /** Creates "anna" (password secret1) with [seed] run on her uid, then goes from the launcher, signed out, to the sign-in screen. */
    private fun signInScreen(seed: (String) -> Unit = {}): Activity {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("anna@t.com", "secret1")
        idle()
        seed(FirebaseAuth.getInstance().uid!!)
        FirebaseAuth.getInstance().signOut()
        val auth = start()
        repeat(6) { auth.findViewById<View>(R.id.demo_card_changes)?.let { tap(it) } }
        auth.tap(R.id.registr_btn)
        return auth
    }

    /** Signs "anna" in (with [profile]), starts the app and opens the settings page of the hub from the map. */
    private fun settings(profile: Map<String, Any> = mapOf("age" to 30)): AppCompatActivity {
        firestore.collection("users").document(signIn()).set(mapOf("username" to "anna", "description" to "", "sex" to 0, "zodiac" to 0) + profile)
        idle()
        val main = start() as AppCompatActivity
        tap((main.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment).settingsBtn)
        // A swipe to the left on the hub's tabs brings the settings page.
        swipeLeft(main.findViewById(R.id.settings_tabs_view))
        return main
    }

    @Test
    fun signingUpLeadsThroughTheRecoveryCodeAndTheWizardToTheMap() {
        val auth = start()
        repeat(6) { auth.findViewById<View>(R.id.demo_card_changes)?.let { tap(it) } }
        type(auth.findViewById(R.id.registration_enter_login_edit_text), "anna")
        type(auth.findViewById(R.id.create_password_edit_text), "moonlit8")
        val repeat = auth.findViewById<EditText>(R.id.repeat_password_edit_text)
        type(repeat, "moonlit9")
        // The keyboard's Enter brings the Enter button back; with different passwords it does nothing.
        enterKey(repeat)
        auth.tap(R.id.registration_enter_card_view)
        assertNull(FirebaseAuth.getInstance().currentUser)
        type(repeat, "moonlit8")
        enterKey(repeat)
        auth.tap(R.id.registration_enter_card_view)
        assertEquals("anna@t.com", FirebaseAuth.getInstance().currentUser?.email)
        for (id in listOf(R.id.recovery_code_ok_btn, R.id.info_avatar_skip_card_view, R.id.info_sex_skip_card_view,
                R.id.info_zodiac_pick_skip_card_view, R.id.info_age_skip_card_view)) {
            auth.tap(id)
        }
        val main = follow(next(auth)!!) as AppCompatActivity
        assertTrue(main.supportFragmentManager.fragments.any { it is MapFragment })
    }

    /** Types the login "anna" and [password] on the sign-in screen and taps Enter. */
    private fun enter(auth: Activity, password: String) {
        type(auth.findViewById(R.id.enter_login_edit_text), "anna")
        type(auth.findViewById(R.id.enter_password_edit_text), password)
        // Enter lights up (and takes touches) once its animation has loaded off the main thread.
        tap(await { auth.findViewById<View>(R.id.auth_enter_card_view).takeIf { it.isClickable } })
    }

    @Test
    fun wrongPasswordStaysSignedOutAndTheRightOneThenOpensTheHomeMap() {
        val auth = signInScreen()
        enter(auth, "wrong12")
        assertNull(startedScreen(auth))
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The failure shows its error on the password field; both fields can still be touched.
        enter(auth, "secret1")
        assertEquals("MainActivity", startedScreen(auth))
    }

    @Test
    fun rightRecoveryCodeGivesANewPassword() {
        val auth = signInScreen { uid -> firestore.collection("recoveryCodes").document(uid).set(mapOf("code" to "4271")) }
        type(auth.findViewById(R.id.enter_login_edit_text), "anna")
        auth.tap(R.id.enter_recovery_code_text_view)
        val dialog = ShadowDialog.getLatestDialog()
        // Each digit moves the focus on to the next field.
        type(dialog.findViewById(R.id.first_code_number), "4")
        for (digit in listOf("2", "7", "1")) {
            (dialog.window!!.decorView.findFocus() as EditText).setText(digit)
        }
        // Confirm lights up with the whole code and stays usable while its animation plays on.
        settle()
        val confirm = dialog.findViewById<View>(R.id.request_code_confirm_btn)
        tap(await { confirm.takeIf { it.isEnabled } })
        settle()
        val dialog2 = ShadowDialog.getLatestDialog()
        val password = dialog2.findViewById<TextView>(R.id.new_pass_text_view).text.toString()
        tap(dialog2.findViewById(R.id.new_pass_confirm_btn))
        // Back on the sign-in screen, the new password signs in.
        enter(auth, password)
        assertEquals("MainActivity", startedScreen(auth))
    }

    @Test
    fun changingThePasswordNeedsTheSameNewOneTwice() {
        val main = settings()
        main.tap(R.id.account_settings_linear_layout)
        main.tap(R.id.account_settings_change_pass_linear_layout)
        type(main.findViewById(R.id.change_password_edit_text), "secret1")
        type(main.findViewById(R.id.new_first_password_edit_text), "moonlit8")
        type(main.findViewById(R.id.new_second_password_edit_text), "moonlit8")
        settle()
        // Apply lit up; a different second password takes it back to its inactive look.
        type(main.findViewById(R.id.new_second_password_edit_text), "moonlit9")
        settle()
        assertTrue(showsFrame(main.findViewById(R.id.change_pass_apply_background), R.drawable.anim_frame_light_grey))
        main.tap(R.id.change_pass_apply_btn)
        settle()
        assertTrue(signsIn("secret1"))
        type(main.findViewById(R.id.new_second_password_edit_text), "moonlit8")
        main.tap(R.id.change_pass_apply_btn)
        settle()
        assertTrue(signsIn("moonlit8"))
    }

    @Test
    fun deletingTheAccountAsksFirst() {
        val main = settings()
        main.tap(R.id.delete_account_linear_layout)
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_account_request_ok_card_view))
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(signsIn("secret1"))
        assertEquals("AuthActivity", startedScreen(main))
    }

    @Test
    fun editingTheAccountKeepsTheAgeAndStoresHobbiesAndCityWhichItShowsWhenReopened() {
        firestore.collection("constants").document("userHobbiesData").set(mapOf("hobbies" to listOf(
            mapOf("category" to 0, "id" to "h1", "name" to "Tennis"), mapOf("category" to 1, "id" to "h2", "name" to "Chess"))))
        val main = settings()
        main.tap(R.id.account_settings_linear_layout)
        assertEquals("30", main.findViewById<EditText>(R.id.account_settings_age_edit_text).text.toString())
        // Without an avatar (its load fails off the main thread) the initials stay.
        settle()
        val initials = main.findViewById<TextView>(R.id.account_settings_image_text_view)
        assertTrue(initials.isShown)
        assertEquals("A", initials.text.toString())
        type(main.findViewById(R.id.account_settings_nickname_edit_text), "bella")
        main.tap(R.id.info_woman_sex_card_view)
        main.tap(R.id.zodiac_leo_card_view)
        main.tap(R.id.hobbies_vertical_linear_layout)
        val picker = main.findViewById<View>(R.id.account_settings_hobby_picker_bottom_sheet)
        for (hobby in listOf("Tennis", "Chess", "Apply")) tap(shownText(picker, hobby)!!)
        assertNotNull(shownText(main.findViewById(R.id.hobbies_horizontal_first_linear_layout), "Tennis"))
        main.tap(R.id.account_settings_location_clickable_view)
        type(main.findViewById(R.id.select_city_edit_text), "Berlin")
        // The city search answers off the main thread; its one row is Berlin's.
        tap(await { main.findViewById<RecyclerView>(R.id.select_city_recycler_view).getChildAt(0) })
        assertEquals("Berlin", main.findViewById<EditText>(R.id.account_settings_location_edit_text).text.toString())
        // Apply lights up (and takes touches) once its animation has loaded off the main thread.
        val apply = main.findViewById<View>(R.id.account_settings_apply_changes)
        tap(await { apply.takeIf { it.isClickable } })
        val saved = firestore.collection("users").document(FirebaseAuth.getInstance().uid!!).get()
        idle()
        assertEquals("bella", saved.result.get("username"))
        assertEquals(1, (saved.result.get("sex") as Number).toInt())
        assertEquals(4, (saved.result.get("zodiac") as Number).toInt())
        assertEquals(30, (saved.result.get("age") as Number).toInt())
        assertEquals(listOf("h1", "h2"), saved.result.get("hobbies"))
        assertEquals("DE:Berlin", saved.result.get("city"))
        // Reopened, the screen shows the saved city and hobbies.
        main.tap(R.id.account_settings_linear_layout)
        assertEquals("Berlin", main.findViewById<EditText>(R.id.account_settings_location_edit_text).text.toString())
        for (hobby in listOf("Tennis", "Chess")) assertNotNull(shownText(main.findViewById(R.id.account_settings_scroll_view), hobby))
        assertEquals("B", main.findViewById<TextView>(R.id.account_settings_image_text_view).text.toString())
        // A new city alone lights Apply and is stored.
        main.tap(R.id.account_settings_location_clickable_view)
        type(main.findViewById(R.id.select_city_edit_text), "Paris")
        tap(await { main.findViewById<RecyclerView>(R.id.select_city_recycler_view).getChildAt(0) })
        tap(await { main.findViewById<View>(R.id.account_settings_apply_changes).takeIf { it.isClickable } })
        val moved = firestore.collection("users").document(FirebaseAuth.getInstance().uid!!).get()
        idle()
        assertEquals("FR:Paris", moved.result.get("city"))
    }

    @Test
    fun savingWithoutAnAgeWritesNoneAndTheDeletedPhotoIsGone() {
        val main = settings(profile = mapOf("gallery" to listOf(mapOf("preview" to "/sdcard/a.jpg", "duration" to 0))))
        main.tap(R.id.account_settings_linear_layout)
        assertEquals("", main.findViewById<EditText>(R.id.account_settings_age_edit_text).text.toString())
        // Deleting the only photo takes its delete button away too: there is nothing left to delete.
        val delete = main.findViewById<View>(R.id.account_settings_first_image_delete_view)
        tap(delete)
        assertFalse("the emptied slot still shows its delete button", delete.isShown)
        type(main.findViewById(R.id.account_settings_nickname_edit_text), "bella")
        tap(await { main.findViewById<View>(R.id.account_settings_apply_changes).takeIf { it.isClickable } })
        val saved = firestore.collection("users").document(FirebaseAuth.getInstance().uid!!).get()
        idle()
        assertEquals("bella", saved.result.get("username"))
        assertNull(saved.result.get("age"))
        assertEquals(0, (saved.result.get("zodiac") as Number).toInt())
        assertEquals(emptyList<Any>(), saved.result.get("gallery"))
    }
}
