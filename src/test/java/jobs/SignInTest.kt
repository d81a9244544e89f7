package jobs

import android.view.View
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.zalritra.heavenappandroid.AppStartTest
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in from the start: the sign-in screen opens the home map for the right password only. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private fun signIn(password: String): android.app.Activity {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("anna@t.com", "secret1")
        AppStartTest.idle()
        FirebaseAuth.getInstance().signOut()
        val auth = AppStartTest.start()
        repeat(6) { auth.findViewById<View>(R.id.demo_card_changes)?.performClick(); AppStartTest.idle() }
        auth.findViewById<View>(R.id.registr_btn).performClick()
        AppStartTest.idle()
        auth.findViewById<EditText>(R.id.enter_login_edit_text).setText("anna")
        auth.findViewById<EditText>(R.id.enter_password_edit_text).setText(password)
        auth.findViewById<View>(R.id.auth_enter_card_view).performClick()
        AppStartTest.idle()
        return auth
    }

    @Test
    fun rightPasswordOpensTheHomeMap() {
        val auth = signIn("secret1")
        assertEquals("MainActivity", AppStartTest.next(auth)?.component?.shortClassName?.substringAfterLast('.'))
    }

    @Test
    fun wrongPasswordStaysSignedOut() {
        val auth = signIn("wrong")
        assertNull(AppStartTest.next(auth))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
