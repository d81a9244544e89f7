package jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.ui2.AccountSettingsFragment
import app.ui2.MapFragment
import com.google.firebase.firestore.FirebaseFirestore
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

/**
 * Editing the account: the map's settings button opens the settings hub, its account row the account
 * screen; a new name, sex and zodiac enable the apply button, which writes them to users/{uid}.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    @Test
    fun appliedNameSexAndZodiacAreStored() {
        val user = FirebaseFirestore.getInstance().collection("users").document(signIn())
        user.set(mapOf("username" to "anna", "description" to "", "sex" to 0, "zodiac" to 0))
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val map = main.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment
        val now = SystemClock.uptimeMillis()
        map.settingsBtn.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle()
        main.findViewById<View>(R.id.account_settings_linear_layout).performClick()
        idle()
        val screen = main.supportFragmentManager.fragments.first { it is AccountSettingsFragment }.requireView()
        val nickname = screen.findViewById<EditText>(R.id.account_settings_nickname_edit_text)
        assertEquals("anna", nickname.text.toString())
        nickname.setText("bella")
        screen.findViewById<View>(R.id.info_woman_sex_card_view).performClick()
        screen.findViewById<View>(R.id.zodiac_leo_card_view).performClick()
        // The apply button turns clickable once its animation has loaded off the main thread.
        val apply = screen.findViewById<View>(R.id.account_settings_apply_changes)
        await { apply.takeIf { it.isClickable } }
        apply.performClick()
        idle()
        val saved = user.get()
        idle()
        assertEquals("bella", saved.result.get("username"))
        assertEquals(1, (saved.result.get("sex") as Number).toInt())
        assertEquals(4, (saved.result.get("zodiac") as Number).toInt())
    }
}
