package jobs

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import app.ui2.CreatingNewPinMapFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.openSettings
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap as finger
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings hub, opened by the home map's settings button: its counters and status come from
 * users/{uid}; a new status, the visibility picker and the talkable switch are stored there; the first
 * notification switch of a new user creates notifications/{uid}; its pages and the account screen scroll;
 * adding an event closes it for the new pin's map.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {
    private val firestore = FirebaseFirestore.getInstance()
    private lateinit var main: AppCompatActivity
    private lateinit var uid: String

    /** Signs in with users/{uid} seeded with [fields], starts the app and taps the map's settings button. */
    private fun openHub(fields: Map<String, Any> = emptyMap()) {
        uid = signIn()
        firestore.collection("users").document(uid).set(mapOf("username" to "anna") + fields)
        idle()
        main = start() as AppCompatActivity
        openSettings(main)
    }

    private fun tap(id: Int) = AppStartTest.tap(main.findViewById(id))

    /** A swipe to the left on the tabs brings the settings page in place of the profile. */
    private fun swipeToSettings() = AppStartTest.drag(main.findViewById(R.id.settings_tabs_view), -0.4f)

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    private fun stored(collection: String, field: String): Any? {
        val task = firestore.collection(collection).document(uid).get()
        idle()
        return task.result.get(field)
    }

    @Test
    fun countersAndStatusShowTheUser() {
        openHub(mapOf("coins" to 120, "views" to 7, "likedBy" to listOf("b", "c"), "friends" to listOf("d"),
            "shortDescription" to "hi there"))
        assertEquals("120", text(R.id.money_count))
        assertEquals("1", text(R.id.settings_friends_count))
        assertEquals("2", text(R.id.settings_likes_count))
        assertEquals("7", text(R.id.settings_views_count))
        assertEquals("hi there", text(R.id.profile_settings_status_description))
    }

    @Test
    fun confirmedStatusIsStored() {
        openHub()
        tap(R.id.profile_settings_status_description)
        main.findViewById<EditText>(R.id.status_bottom_edit_text).setText("out for a walk")
        tap(R.id.status_bottom_confirm_view)
        assertEquals("out for a walk", stored("users", "shortDescription"))
        assertEquals("out for a walk", text(R.id.profile_settings_status_description))
    }

    @Test
    fun visibilityAndTalkableAreStored() {
        openHub(mapOf("visibility" to 3))
        tap(R.id.visibility_only_friends_text_view)
        assertEquals(1, (stored("users", "visibility") as Number).toInt())
        tap(R.id.visibility_only_strangers_text_view)
        assertEquals(2, (stored("users", "visibility") as Number).toInt())
        swipeToSettings()
        tap(R.id.talkable_trigger)
        assertEquals(false, stored("users", "isTalkable"))
    }

    @Test
    fun addingAnEventLeavesTheHubForTheNewPinMap() {
        openHub()
        finger(main.findViewById(R.id.settings_add_event_card_view))
        assertTrue(main.supportFragmentManager.fragments.any { it is CreatingNewPinMapFragment && it.isVisible })
        assertFalse(main.findViewById<View>(R.id.settings_add_event_card_view)?.isShown == true)
    }

    @Test
    fun firstNotificationSwitchOfANewUserIsStored() {
        openHub()
        swipeToSettings()
        tap(R.id.notifications_settings_linear_layout)
        tap(R.id.notifications_settings_chats_requests_switch)
        assertEquals(false, stored("notifications", "showChatRequests"))
    }

    @Test
    fun settingsPageAndAccountScreenScrollToTheirLastRows() {
        openHub()
        swipeToSettings()
        val page = main.findViewById<NestedScrollView>(R.id.profile_settings_item)
        assertTrue(page.isShown)
        assertFalse(main.findViewById<View>(R.id.profile_item).isShown)
        assertLastRowReached(page, main.findViewById(R.id.delete_account_linear_layout))
        tap(R.id.account_settings_linear_layout)
        assertLastRowReached(main.findViewById(R.id.account_settings_scroll_view), main.findViewById(R.id.zodiac_pisces_card_view))
    }

    private fun assertLastRowReached(scroll: NestedScrollView, row: View) {
        assertTrue(scroll.height > 0)
        scroll.fullScroll(View.FOCUS_DOWN)
        idle()
        val rect = Rect()
        assertTrue(row.getGlobalVisibleRect(rect) && rect.height() == row.height)
    }
}
