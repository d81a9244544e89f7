package jobs

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.events.EventsFilter
import app.events.EventsFilter.EVENTS
import app.events.EventsFilter.FRIENDS
import app.ui.handlers.NotificationAdapter2
import app.ui2.MapFragment
import app.ui2.NotificationCenterFragment
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment
import com.zalritra.heavenappandroid.ui.screens.PinsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification center, opened by the home map's bell: it lists notifications/{uid}'s chat request,
 * friend request, shared event and ending event; a shared event's row opens the pins screen, a group's
 * clear removes its row and empties its list in notifications/{uid}, a group of two opens in place on a
 * tap of its header and closes on its hide, and a friend request opens the friends screen,
 * whose badge counts it until its requests tab, which lists it, is opened.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    private val firestore = FirebaseFirestore.getInstance()
    private lateinit var main: AppCompatActivity
    private lateinit var uid: String

    /**
     * Seeds one notification of each type (and [more] friend requests and shared events), starts the app and
     * taps the map's bell; returns the list.
     */
    private fun openCenter(more: Boolean = false): RecyclerView {
        uid = signIn()
        firestore.collection("users").document(uid).set(mapOf("username" to "anna", "friendReqs" to listOf("boris")))
        firestore.collection("users").document("boris").set(mapOf("username" to "boris"))
        firestore.collection("events").document("picnic").set(mapOf("name" to "Picnic", "creatorName" to "boris", "creatorUid" to "boris"))
        firestore.collection("events").document("concert").set(mapOf("name" to "Concert"))
        firestore.collection("users").document("vera").set(mapOf("username" to "vera"))
        firestore.collection("events").document("party").set(mapOf("name" to "Party", "creatorName" to "vera", "creatorUid" to "vera"))
        fun entry(vararg ids: String) = ids.take(if (more) 2 else 1).map { mapOf("objectId" to it, "time" to Timestamp.now()) }
        firestore.collection("notifications").document(uid).set(mapOf("newChatRequests" to entry("boris"),
            "newFriendRequests" to entry("boris", "vera"), "newEventShared" to entry("picnic", "party"),
            "newExpiringEvent" to entry("concert")))
        idle()
        main = start() as AppCompatActivity
        tap((main.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment).notificationBtn)
        val center = main.supportFragmentManager.fragments.first { it is NotificationCenterFragment } as NotificationCenterFragment
        return await { center.recyclerView.takeIf { it.adapter!!.itemCount == 4 } }
    }

    private fun items(list: RecyclerView) = (list.adapter as NotificationAdapter2).notifications

    /** The row whose description is [description], scrolled into view. */
    private fun row(list: RecyclerView, description: String): View {
        val position = items(list).indexOfFirst { it.description == description }
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun sharedEventRowOpensThePinsScreen() {
        val list = openCenter()
        assertEquals(listOf("Concert", "Picnic", "boris", "boris"), items(list).map { it.title }.sorted())
        tap(row(list, main.getString(R.string.new_event_from_user, "boris")).findViewById(R.id.notification_item_card_container))
        assertEquals(PinsFragment::class.java, main.supportFragmentManager.fragments.last().javaClass)
    }

    @Test
    fun clearingAGroupRemovesItsRowAndItsNotifications() {
        val list = openCenter()
        tap(row(list, main.getString(R.string.user_wants_to_add_ypu_as_a_friend)).findViewById(R.id.notification_item_delete_view))
        assertEquals(listOf("Concert", "Picnic", "boris"), items(list).map { it.title }.sorted())
        val stored = firestore.collection("notifications").document(uid).get()
        idle()
        assertEquals(emptyList<Any>(), stored.result.get("newFriendRequests"))
        assertEquals(1, (stored.result.get("newChatRequests") as List<*>).size)
    }

    @Test
    fun aGroupsHeaderShowsBothOfItsItemsAndItsHideClosesThem() {
        val list = openCenter(more = true)
        val adapter = list.adapter as NotificationAdapter2
        /** The header row of the group that [position] gives, scrolled into view. */
        fun header(position: () -> Int): View {
            list.scrollToPosition(position())
            idle()
            return list.findViewHolderForAdapterPosition(position())!!.itemView
        }
        val count = { type: EventsFilter -> items(list).count { it.notificationType == type } }
        assertEquals(listOf(1, 1), listOf(count(FRIENDS), count(EVENTS)))
        tap(header { adapter.friendsHeaderPosition }.findViewById(R.id.notification_item_card_container))
        tap(header { adapter.eventsHeaderPosition }.findViewById(R.id.notification_item_card_container))
        assertEquals(listOf("Concert", "Party", "Picnic", "boris", "boris", "vera"), items(list).map { it.title }.sorted())
        tap(header { adapter.friendsHeaderPosition }.findViewById(R.id.notification_item_card_hide_card_view))
        await { count(FRIENDS).takeIf { it == 1 } }
        assertEquals(2, count(EVENTS))
        assertEquals(NotificationCenterFragment::class.java, main.supportFragmentManager.fragments.last().javaClass)
    }

    @Test
    fun aFriendRequestOpensTheFriendsScreenWhoseRequestsTabShowsItAndClearsTheBadge() {
        val list = openCenter()
        tap(row(list, main.getString(R.string.user_wants_to_add_ypu_as_a_friend)).findViewById(R.id.notification_item_card_container))
        val friends = main.supportFragmentManager.fragments.last() as FriendsFragment
        await { friends.notificationCountTextView.takeIf { it.isShown && it.text == "1" } }
        tap(main.findViewById(R.id.friend_tabs_view))
        val cards = main.findViewById<RecyclerView>(R.id.friends_recycler_view)
        assertEquals("boris", await { cards.findViewHolderForAdapterPosition(0) }.itemView
            .findViewById<TextView>(R.id.request_user_card_name_text_view).text.toString())
        await { friends.friendsNotificationsCardView.takeIf { !it.isShown } }
        val stored = firestore.collection("notifications").document(uid).get()
        idle()
        assertEquals(emptyList<Any>(), stored.result.get("newFriendRequests"))
    }
}
