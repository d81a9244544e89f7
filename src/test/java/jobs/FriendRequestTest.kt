package jobs

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.model2.UserProfile
import app.ui2.MapFragment
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.main.MainActivity
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * A friend request: the map user card's add-friend button puts the signed-in user's uid in the
 * other user's users/{uid}.friendReqs; the other user accepting it (the requests tab's accept)
 * moves it into their friends and adds them to the sender's friends.
 */
@RunWith(RobolectricTestRunner::class)
class FriendRequestTest {
    private val users = FirebaseFirestore.getInstance().collection("users")

    /** Creates an account (which signs it in), seeds its users document and returns its uid. */
    private fun account(email: String, fields: Map<String, Any>): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        idle()
        val uid = FirebaseAuth.getInstance().uid!!
        users.document(uid).set(mapOf("userName" to email.substringBefore('@')) + fields)
        idle()
        return uid
    }

    private fun profile(uid: String) = UserProfile(uid, null, "u", "", "", 1, 20, 1, emptyList<String>(), false,
        Timestamp(Date()), emptyList<Map<String, Any>>(), "", true, 0, emptyList<String>(), null, emptyList<String>(), emptyList<String>())

    private fun stored(uid: String, field: String): Any? {
        val task = users.document(uid).get()
        idle()
        return task.result.get(field)
    }

    private fun mainActivity(): AppCompatActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    @Test
    fun addFriendOnTheUserCardSendsTheRequest() {
        val other = account("boris@t.com", mapOf("friendReqs" to emptyList<String>()))
        val me = account("anna@t.com", emptyMap())
        val map = mainActivity().supportFragmentManager.fragments.first { it is MapFragment } as MapFragment
        map.showUserCard(profile(other))
        idle()
        map.requireView().findViewById<View>(R.id.user_card_popup_add_friend_linear_layout).performClick()
        idle()
        assertEquals(listOf(me), stored(other, "friendReqs"))
    }

    @Test
    fun acceptingTheRequestMakesBothFriends() {
        val sender = account("anna@t.com", emptyMap())
        val me = account("boris@t.com", mapOf("friendReqs" to listOf(sender)))
        val activity = mainActivity()
        val friends = FriendsFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.main_fragment_container, friends).commitNow()
        idle()
        friends.onRequestAccepted(profile(sender))
        idle()
        assertEquals(emptyList<String>(), stored(me, "friendReqs"))
        assertEquals(listOf(sender), stored(me, "friends"))
        assertEquals(listOf(me), stored(sender, "friends"))
    }
}
