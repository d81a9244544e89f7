package jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ui2.MapFragment
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.R
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Stories: my own story from the settings hub's story circle, deleted. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    private val db get() = FirebaseFirestore.getInstance()

    private fun story(uid: String, name: String) = mapOf("category" to "image", "creatorName" to name, "creatorUid" to uid,
        "data" to "file:///none.png", "time" to Timestamp.now(), "uid" to uid, "views" to 0)

    private fun data(collection: String, id: String): Map<String, Any>? =
        db.collection(collection).document(id).get().also { idle() }.result.data

    @Test
    fun deletedStoryRemovesTheCircle() {
        val me = signIn()
        db.collection("users").document(me).set(mapOf("username" to "anna", "storyTime" to Timestamp.now()))
        db.collection("stories").document(me).set(story(me, "anna"))
        idle()
        val main = start() as AppCompatActivity
        val map = main.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment
        val now = SystemClock.uptimeMillis()
        map.settingsBtn.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle()
        val circle = main.findViewById<View>(R.id.profile_settings_avatar_story_view)
        assertEquals(View.VISIBLE, circle.visibility)
        circle.performClick()
        idle()
        main.findViewById<View>(R.id.story_more_view).performClick()
        main.findViewById<View>(R.id.popup_delete_linear_layout).performClick()
        idle()
        assertNull(data("stories", me))
        assertNull(data("users", me)!!["storyTime"])
        assertEquals(View.GONE, circle.visibility)
    }
}
