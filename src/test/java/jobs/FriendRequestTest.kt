package jobs

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.NotificationAdapter2
import app.ui2.MapFragment
import app.ui2.NotificationCenterFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.drag
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.openSettings
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.AppStartTest.Companion.type
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment
import com.zalritra.heavenappandroid.ui.screens.PinsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A friend request: the map user card's add-friend entry (a tap on the user's marker and its window, then on the card's "more") puts the signed-in user's uid in the
 * other user's users/{uid}.friendReqs and, with an event shared from its card, in the other user's notifications; the other user accepting it (a swipe on its card in the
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

    /**
     * Anna sends Boris a friend request from his card and shares her party with him from its card on the map. Boris's bell
     * lists both, and the friends screen's and the pins screen's badges count them; with his pins' sharing set to nobody
     * in his notification settings, a second share adds nothing.
     */
    @Test
    fun aFriendRequestAndASharedEventReachTheOtherUserAsHisSettingsAllow() {
        val other = account("boris@t.com", mapOf("username" to "boris", "friendReqs" to emptyList<String>(), "visibility" to 0,
            "location" to GeoPoint(55.8, 37.7)))
        val me = account("anna@t.com", mapOf("username" to "anna", "visibility" to 0))
        FirebaseFirestore.getInstance().collection("events").document("party").set(mapOf("id" to "e1", "name" to "Party",
            "creatorUid" to me, "category" to 1, "location" to GeoPoint(55.76, 37.62)))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var main = start() as AppCompatActivity
        openCard(main, other)
        tap(main.findViewById(R.id.user_card_more_btn))
        tap(main.findViewById(R.id.user_card_popup_add_friend_linear_layout))
        assertEquals(listOf(me), stored(other, "friendReqs"))
        shareParty(main)
        // Boris: his bell lists the request and the party; a tap on the request opens the friends screen, its badge at 1.
        main = startAs("boris@t.com", main)
        tap(main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single().notificationBtn)
        val center = main.supportFragmentManager.fragments.filterIsInstance<NotificationCenterFragment>().single()
        val list = await { center.recyclerView.takeIf { it.adapter!!.itemCount == 2 } }
        val titles = (list.adapter as NotificationAdapter2).notifications.map { it.title }
        assertEquals(listOf("Party", "anna"), titles.sorted())
        tap(await { list.findViewHolderForAdapterPosition(titles.indexOf("anna")) }.itemView.findViewById(R.id.notification_item_card_container))
        val friends = main.supportFragmentManager.fragments.last() as FriendsFragment
        await { friends.notificationCountTextView.takeIf { it.isShown && it.text == "1" } }
        // The settings hub's event count opens his pins, their badge at 1; the pins sharing goes to nobody.
        main = startAs("boris@t.com", main)
        openSettings(main)
        tap(main.findViewById(R.id.settings_event_count))
        val pins = main.supportFragmentManager.fragments.filterIsInstance<PinsFragment>().single()
        assertEquals("1", await { pins.pinsNotificationsCount.takeIf { pins.pinsNotificationsCardView.isShown } }.text.toString())
        main = startAs("boris@t.com", main)
        openSettings(main)
        drag(main.findViewById(R.id.settings_tabs_view), -0.4f)
        tap(main.findViewById(R.id.notifications_settings_linear_layout))
        tap(main.findViewById(R.id.notifications_settings_pins_nobody_linear_layout))
        val shared = notifications(other).get("newEventShared")
        main = startAs("anna@t.com", main)
        shareParty(main)
        val shares = FirebaseFirestore.getInstance().collection("sentNotifications").whereEqualTo("function", "sendNewEventShareNotification")
        await { shares.get().also { idle() }.result.takeIf { it.size() == 2 } }
        assertEquals(shared, notifications(other).get("newEventShared"))
    }

    /** A tap on [uid]'s marker on the home map and on its window: the user's or event's card opens. */
    private fun openCard(main: AppCompatActivity, uid: String) {
        val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        val marker = await { map.googleMap.markers.firstOrNull { it.tag == uid } }
        map.googleMap.tapMarker(marker)
        map.googleMap.tapInfoWindow(marker)
        idle()
    }

    /** The party's card on the map: more, share, "boris" typed and picked in the user picker, Send. */
    private fun shareParty(main: AppCompatActivity) {
        openCard(main, "EVENT_MARKER_TAG")
        val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        tap(map.eventCardMoreBtn)
        tap(map.eventPopupShareBtn)
        type(main.findViewById(R.id.share_edit_text), "boris")
        val found = main.findViewById<RecyclerView>(R.id.share_recycler_view)
        tap(await { found.getChildAt(0) }.findViewById(R.id.user_search_card_view))
        tap(main.findViewById(R.id.share_setup_home_screen_card_view))
    }

    /** Leaves [main], signs [email] in and starts the app from the launcher again. */
    private fun startAs(email: String, main: AppCompatActivity): AppCompatActivity {
        main.finish()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1")
        idle()
        return start() as AppCompatActivity
    }

    private fun notifications(uid: String) = FirebaseFirestore.getInstance().collection("notifications").document(uid).get().also { idle() }.result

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
