package jobs

import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import app.filter.PeopleFragment
import app.ui2.MapFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map's centre menu: press the centre button, slide to "people" (the second entry) and let go. */
@RunWith(RobolectricTestRunner::class)
class CentreMenuTest {
    @Test
    fun slidingToPeopleOpensThePeopleScreen() {
        FirebaseFirestore.getInstance().collection("users").document(signIn()).set(mapOf("username" to "anna"))
        idle()
        val main = start() as AppCompatActivity
        val button = (main.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment).centerBtn
        val at = IntArray(2).also { button.getLocationOnScreen(it) }
        val people = Pair(button.width / 3.2f + 50, button.height / 2.6f - 50)
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, button.width / 2f, button.height / 1.45f),
                Triple(MotionEvent.ACTION_MOVE, people.first, people.second), Triple(MotionEvent.ACTION_UP, people.first, people.second))) {
            val time = SystemClock.uptimeMillis()
            button.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + x, at[1] + y, 0))
            idle()
        }
        assertTrue(main.supportFragmentManager.fragments.any { it is PeopleFragment })
    }
}
