package jobs

import androidx.appcompat.app.AppCompatActivity
import app.ui2.MapFragment
import app.ui2.SplashScreenFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home map from the launcher: the splash goes once the map and my profile are loaded, and it
 * shows a friends-only user to her friends and a strangers-only user to strangers alone.
 */
@RunWith(RobolectricTestRunner::class)
class MapUsersTest {
    @Test
    fun friendsOnlyAndStrangersOnlyUsersAreShownToTheRightPeople() {
        val users = FirebaseFirestore.getInstance().collection("users")
        val me = signIn()
        users.document(me).set(mapOf("username" to "anna", "friends" to listOf("f1", "f2")))
        for ((uid, visibility) in listOf("f1" to 1, "s1" to 1, "f2" to 2, "s2" to 2)) {
            val friends = if (uid.startsWith("f")) listOf(me) else listOf("x")
            users.document(uid).set(mapOf("username" to uid, "visibility" to visibility, "friends" to friends,
                "location" to GeoPoint(55.0, 37.0)))
        }
        idle()
        val main = start() as AppCompatActivity
        assertTrue(main.supportFragmentManager.fragments.none { it is SplashScreenFragment })
        val map = main.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment
        assertEquals(setOf("f1", "s2"), map.googleMap.markers.map { it.tag }.toSet())
    }
}
