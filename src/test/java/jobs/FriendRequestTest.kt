package jobs

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.MapFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.drag
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.openSettings
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A friend request: the map user card's add-friend entry (a tap on the user's marker and its window, then on the card's "more") puts the signed-in user's uid in the
 * other user's users/{uid}.friendReqs; the other user accepting it (a swipe on its card in the
 * friends screen's requests tab) moves it into their friends and adds them to the sender's friends.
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

    private fun stored(uid: String, field: String): Any? {
        val task = users.document(uid).get()
        idle()
        return task.result.get(field)
    }

    @Test
    fun addFriendOnTheUserCardSendsTheRequest() {
        val other = account("boris@t.com", mapOf("friendReqs" to emptyList<String>(), "visibility" to 0, "location" to GeoPoint(55.8, 37.7)))
        val me = account("anna@t.com", mapOf("visibility" to 0))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = start() as AppCompatActivity
        val map = main.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment
        val marker = await { map.googleMap.markers.firstOrNull { it.tag == other } }
        map.googleMap.tapMarker(marker)
        map.googleMap.tapInfoWindow(marker)
        idle()
        tap(main.findViewById(R.id.user_card_more_btn))
        tap(main.findViewById(R.id.user_card_popup_add_friend_linear_layout))
        assertEquals(listOf(me), stored(other, "friendReqs"))
    }

    /** The names on [list]'s cards (the view [nameId] of each), each card brought on screen in turn. */
    private fun names(list: RecyclerView, nameId: Int): List<String> = (0 until list.adapter!!.itemCount).mapNotNull {
        list.scrollToPosition(it)
        idle()
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(nameId)?.text?.toString()
    }

    /** Settings -> friends lists my friend; its requests tab the two requests sent to me; a swipe right accepts one. */
    @Test
    fun requestsTabListsReceivedRequestsAndASwipeAcceptsOne() {
        val sender = account("anna@t.com", mapOf("username" to "anna"))
        users.document("vera").set(mapOf("username" to "vera"))
        users.document("gleb").set(mapOf("username" to "gleb"))
        val me = account("boris@t.com", mapOf("friendReqs" to listOf(sender, "vera"), "friends" to listOf("gleb")))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = start() as AppCompatActivity
        openSettings(main)
        tap(main.findViewById(R.id.settings_friends_container_linear_layout))
        val list = main.findViewById<RecyclerView>(R.id.friends_recycler_view)
        assertEquals(listOf("gleb"), await { names(list, R.id.friend_user_card_name_text_view).takeIf { it.isNotEmpty() } })
        // A tap in the middle third of the tab strip opens the requests tab.
        val tabs = main.findViewById<View>(R.id.friend_tabs_view)
        val at = IntArray(2).also { tabs.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            tabs.rootView.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, at[0] + tabs.width * 0.45f,
                at[1] + tabs.height / 2f, 0))
            idle()
        }
        val requests = await { names(list, R.id.request_user_card_name_text_view).takeIf { it.size == 2 } }
        assertEquals(setOf("anna", "vera"), requests.toSet())
        // Drag Anna's card right into the accept band, then past half the screen, and let go.
        list.scrollToPosition(requests.indexOf("anna"))
        idle()
        val card = list.findViewHolderForAdapterPosition(requests.indexOf("anna"))!!.itemView.findViewById<View>(R.id.user_request_card_view)
        drag(card, 0.4f, 0.7f)
        assertEquals(listOf("vera"), stored(me, "friendReqs"))
        assertEquals(listOf("gleb", sender), stored(me, "friends"))
        assertEquals(listOf(me), stored(sender, "friends"))
    }
}
