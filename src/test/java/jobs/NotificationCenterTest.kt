package jobs

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.NotificationAdapter2
import app.ui2.MapFragment
import app.ui2.NotificationCenterFragment
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.PinsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification center, opened by the home map's bell: it lists notifications/{uid}'s chat request,
 * friend request, shared event and ending event; a shared event's row opens the pins screen, and a group's
 * clear removes its row and empties its list in notifications/{uid}.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    private val firestore = FirebaseFirestore.getInstance()
    private lateinit var main: AppCompatActivity
    private lateinit var uid: String

    /** Seeds one notification of each type, starts the app and taps the map's bell; returns the list. */
    private fun openCenter(): RecyclerView {
        uid = signIn()
        firestore.collection("users").document(uid).set(mapOf("username" to "anna"))
        firestore.collection("users").document("boris").set(mapOf("username" to "boris"))
        firestore.collection("events").document("picnic").set(mapOf("name" to "Picnic", "creatorName" to "boris", "creatorUid" to "boris"))
        firestore.collection("events").document("concert").set(mapOf("name" to "Concert"))
        fun entry(id: String) = listOf(mapOf("objectId" to id, "time" to Timestamp.now()))
        firestore.collection("notifications").document(uid).set(mapOf("newChatRequests" to entry("boris"),
            "newFriendRequests" to entry("boris"), "newEventShared" to entry("picnic"), "newExpiringEvent" to entry("concert")))
        idle()
        main = start() as AppCompatActivity
        (main.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment).notificationBtn.performClick()
        idle()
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
        row(list, main.getString(R.string.new_event_from_user, "boris"))
            .findViewById<View>(R.id.notification_item_card_container).performClick()
        idle()
        assertEquals(PinsFragment::class.java, main.supportFragmentManager.fragments.last().javaClass)
    }

    @Test
    fun clearingAGroupRemovesItsRowAndItsNotifications() {
        val list = openCenter()
        row(list, main.getString(R.string.user_wants_to_add_ypu_as_a_friend))
            .findViewById<View>(R.id.notification_item_delete_view).performClick()
        idle()
        assertEquals(listOf("Concert", "Picnic", "boris"), items(list).map { it.title }.sorted())
        val stored = firestore.collection("notifications").document(uid).get()
        idle()
        assertEquals(emptyList<Any>(), stored.result.get("newFriendRequests"))
        assertEquals(1, (stored.result.get("newChatRequests") as List<*>).size)
    }
}
