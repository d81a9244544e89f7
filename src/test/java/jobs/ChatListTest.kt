package jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.MapFragment
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.centreMenu
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.texts
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment
import com.zalritra.heavenappandroid.ui.screens.ChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chats: the home map's centre menu -> chats lists my chats (accepted ones and my own requests,
 * newest message first; others' requests on the requests tab; none that I deleted); a finger's tap on a
 * row opens the dialog with that user, where a message is sent, a request accepted and a message deleted.
 * From the map, a user's card opens the dialog with her, where a first message opens a chat request.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    private val db get() = FirebaseFirestore.getInstance()
    private lateinit var me: String
    private lateinit var main: AppCompatActivity

    @Test
    fun listShowsTabsInOrderAndBobsRowOpensTheDialogWhereAMessageIsSent() {
        val chats = openChats()
        assertEquals(listOf("Bob", "Dina"), await { names(chats).takeIf { it.size == 2 } })
        assertEquals("2", chats.messagesNotificationCountTextView.text.toString())
        chats.requestsTabCardView().performClick()
        idle()
        assertEquals(listOf("Carl"), names(chats))
        chats.chatTabCardView().performClick()
        idle()
        val dialog = openRow(chats, "Bob")
        assertEquals("bob", dialog.userUid)
        dialog.dialogEditText.setText("hello bob")
        dialog.dialogSendBtn.performClick()
        val sent = await { messages("c1").takeIf { it.isNotEmpty() } }.single()
        assertEquals("hello bob" to me, sent.get("content") to sent.get("senderID"))
        await { texts(dialog.dialogRecyclerView).takeIf { "hello bob" in it } }
    }

    @Test
    fun acceptingCarlsRequestFromTheRequestsTab() {
        val chats = openChats()
        await { names(chats).takeIf { it.isNotEmpty() } }
        chats.requestsTabCardView().performClick()
        idle()
        val dialog = openRow(chats, "Carl")
        val accept = dialog.requireView().findViewById<View>(R.id.dialog_accept_request_btn)
        await { accept.takeIf { it.isShown } }.performClick()
        idle()
        assertEquals(true, chat("c2").get("isAccepted"))
        // The back arrow leaves the dialog (and the list) for the map.
        dialog.requireView().findViewById<View>(R.id.dialog_back_btn).performClick()
        idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is ChatDialogFragment || it is ChatFragment })
    }

    @Test
    fun deletingAMessageHidesItForMe() {
        val chats = openChats()
        db.collection("chats").document("c1").collection("messages").document("m1")
            .set(mapOf("content" to "hi anna", "id" to "not-the-document-id", "senderID" to "bob", "readBy" to listOf("bob"), "time" to Timestamp(300, 0)))
        await { names(chats).takeIf { it.isNotEmpty() } }
        val dialog = openRow(chats, "Bob")
        val message = await { rowWith(dialog.dialogRecyclerView, "hi anna") }
        longClickable(message)!!.performLongClick()
        dialog.requireView().findViewById<View>(R.id.dialog_message_popup_delete).performClick()
        idle()
        assertEquals(listOf(me), messages("c1").single().get("deletedBy"))
        assertFalse("hi anna" in texts(dialog.dialogRecyclerView))
    }

    @Test
    fun swipingARowRightPinsItAndFarLeftDeletesItForMe() {
        val chats = openChats()
        await { names(chats).takeIf { it.size == 2 } }
        // Into the pin band (a fifth to half of the width) and on past half of it; the older Dina moves on top.
        swipe(card(chats, "Dina"), 0.1f, 0.45f, 0.45f, 0.75f, 0.75f)
        assertEquals(setOf(me), (chat("c3").get("pinedBy") as Map<*, *>).keys)
        await { names(chats).takeIf { it == listOf("Dina", "Bob") } }
        // Into the delete band and on past half of the width to the left: Bob's chat leaves my list.
        swipe(card(chats, "Bob"), 0.9f, 0.6f, 0.6f, 0.2f, 0.2f)
        assertEquals(listOf(me), chat("c1").get("deletedBy"))
        await { names(chats).takeIf { it == listOf("Dina") } }
    }

    @Test
    fun firstMessageFromTheMapUserCardOpensAChatRequest() {
        me = AppStartTest.signIn()
        db.collection("users").document(me).set(mapOf("username" to "Anna", "visibility" to 0))
        db.collection("users").document("bob").set(mapOf("username" to "Bob", "visibility" to 0, "location" to GeoPoint(55.8, 37.7)))
        idle()
        main = AppStartTest.start() as AppCompatActivity
        val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        val marker = await { map.googleMap.markers.firstOrNull { it.tag == "bob" } }
        map.googleMap.tapMarker(marker)
        map.googleMap.tapInfoWindow(marker)
        idle()
        AppStartTest.tap(main.findViewById(R.id.user_card_chat_view))
        val dialog = await { main.supportFragmentManager.fragments.filterIsInstance<ChatDialogFragment>().singleOrNull() }
        dialog.dialogEditText.setText("hi")
        dialog.dialogSendBtn.performClick()
        val chat = await { db.collection("chats").get().also { idle() }.result.documents.firstOrNull() }
        assertEquals(listOf(me, "bob"), chat.get("users"))
        assertEquals(false, chat.get("isAccepted"))
        assertEquals(listOf("hi"), await { messages(chat.id).takeIf { it.isNotEmpty() } }.map { it.get("content") })
    }

    /** Seeds my chats, starts the app from the launcher and takes the centre menu's chats entry. */
    private fun openChats(): ChatFragment {
        me = AppStartTest.signIn()
        val users = db.collection("users")
        for ((uid, name) in listOf(me to "Anna", "bob" to "Bob", "carl" to "Carl", "dina" to "Dina", "eve" to "Eve")) {
            users.document(uid).set(mapOf("username" to name))
        }
        fun chat(id: String, other: String, createdBy: String, accepted: Boolean, seconds: Long, extra: Map<String, Any> = emptyMap()) =
            db.collection("chats").document(id).set(mapOf("users" to listOf(me, other), "createdBy" to createdBy, "isAccepted" to accepted,
                "lastMessage" to "from $other", "lastMessageTime" to Timestamp(seconds, 0)) + extra)
        chat("c1", "bob", "bob", true, 200, mapOf("unreadBy" to mapOf(me to 2L)))
        chat("c2", "carl", "carl", false, 300)
        chat("c3", "dina", me, false, 100)
        chat("c4", "eve", "eve", true, 400, mapOf("deletedBy" to listOf(me)))
        idle()
        main = AppStartTest.start() as AppCompatActivity
        centreMenu(main, "chats")
        return main.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
    }

    private fun ChatFragment.requestsTabCardView() = requireView().findViewById<View>(R.id.requests_tab_card_view)
    private fun ChatFragment.chatTabCardView() = requireView().findViewById<View>(R.id.chat_tab_card_view)

    private fun rows(chats: ChatFragment): List<View> =
        chats.requireView().findViewById<RecyclerView>(R.id.chat_recycler_view).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun names(chats: ChatFragment) = rows(chats).map { it.findViewById<TextView>(R.id.chat_user_card_name_text_view).text.toString() }

    private fun card(chats: ChatFragment, name: String): View =
        rows(chats).single { it.findViewById<TextView>(R.id.chat_user_card_name_text_view).text == name }.findViewById(R.id.chat_item_card_view)

    /** A finger on [card]: down at the first of [xs] (fractions of the screen's width), moves to the others, up at the last. */
    private fun swipe(card: View, vararg xs: Float) {
        val width = main.windowManager.defaultDisplay.width
        xs.forEachIndexed { i, x ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            for (a in if (i == xs.size - 1) listOf(action, MotionEvent.ACTION_UP) else listOf(action)) {
                val time = SystemClock.uptimeMillis()
                card.dispatchTouchEvent(MotionEvent.obtain(time, time, a, x * width, 10f, 0))
            }
            idle()
        }
    }

    /** A finger's tap (down, then up) on the card of [name]'s row; returns the dialog it opens. */
    private fun openRow(chats: ChatFragment, name: String): ChatDialogFragment {
        swipe(card(chats, name), 0.1f)
        return await { main.supportFragmentManager.fragments.filterIsInstance<ChatDialogFragment>().singleOrNull() }
    }

    private fun chat(id: String) = db.collection("chats").document(id).get().also { idle() }.result

    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }

    private fun longClickable(view: View): View? = if (view.isLongClickable) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { longClickable(group.getChildAt(it)) } }

    private fun messages(chatId: String): List<DocumentSnapshot> =
        db.collection("chats").document(chatId).collection("messages").get().also { idle() }.result.documents
}
