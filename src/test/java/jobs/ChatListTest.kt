package jobs

import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.ui2.MapFragment
import app.ui2.PhotoFragment
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.centreMenu
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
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
 * newest message first; others' requests on the requests tab, whose opening clears their badge; none that I deleted); a finger's tap on a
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
        tap(chats.requestsTabCardView())
        assertEquals(listOf("Carl"), names(chats))
        tap(chats.chatTabCardView())
        val dialog = openRow(chats, "Bob")
        assertEquals("bob", dialog.userUid)
        dialog.dialogEditText.setText("hello bob")
        tap(dialog.dialogSendBtn)
        val sent = await { messages("c1").takeIf { it.isNotEmpty() } }.single()
        assertEquals("hello bob" to me, sent.get("content") to sent.get("senderID"))
        await { texts(dialog.dialogRecyclerView).takeIf { "hello bob" in it } }
    }

    @Test
    fun acceptingCarlsRequestFromTheRequestsTab() {
        val chats = openChats()
        await { names(chats).takeIf { it.isNotEmpty() } }
        tap(chats.requestsTabCardView())
        val dialog = openRow(chats, "Carl")
        val accept = dialog.requireView().findViewById<View>(R.id.dialog_accept_request_btn)
        tap(await { accept.takeIf { it.isShown } })
        assertEquals(true, chat("c2").get("isAccepted"))
        // The back arrow leaves the dialog (and the list) for the map.
        tap(dialog.requireView().findViewById(R.id.dialog_back_btn))
        assertTrue(main.supportFragmentManager.fragments.none { it is ChatDialogFragment || it is ChatFragment })
    }

    @Test
    fun aLongPressedMessageIsAnsweredOrDeletedForMe() {
        val chats = openChats()
        val messages = db.collection("chats").document("c1").collection("messages")
        messages.document("m1").set(mapOf("content" to "hi anna", "id" to "not-the-document-id", "senderID" to "bob", "readBy" to listOf("bob"), "time" to Timestamp(300, 0)))
        // Bob has hidden my message "see you" for himself already.
        messages.document("m2").set(mapOf("content" to "see you", "id" to "m2", "senderID" to me, "readBy" to listOf(me), "time" to Timestamp(400, 0),
            "deletedBy" to listOf("bob")))
        await { names(chats).takeIf { it.isNotEmpty() } }
        val dialog = openRow(chats, "Bob")
        // Bob's message, held: the popup's reply puts it over the field, and my answer refers to it.
        longPress(await { textView(dialog.dialogRecyclerView, "hi anna") })
        tap(dialog.requireView().findViewById(R.id.dialog_message_popup_reply))
        assertEquals("hi anna", dialog.dialogReplyTextView.text.toString())
        dialog.dialogEditText.setText("hello bob")
        tap(dialog.dialogSendBtn)
        val answer = await { messages("c1").firstOrNull { it.get("content") == "hello bob" && it.get("replyTo") != null } }
        assertEquals(messages.document("m1"), answer.get("replyTo"))
        // My reply's row shows its short text on one line.
        assertEquals(1, await { textView(dialog.dialogRecyclerView, "hello bob") }.lineCount)
        // My own message, held: the popup's delete hides it for me too.
        longPress(await { textView(dialog.dialogRecyclerView, "see you") })
        tap(dialog.requireView().findViewById(R.id.dialog_message_popup_delete))
        assertEquals(listOf("bob", me), messages("c1").single { it.id == "m2" }.get("deletedBy"))
        assertFalse("see you" in texts(dialog.dialogRecyclerView))
    }

    @Test
    fun theBadgesCountMyUnreadMessagesAndNewRequestsUntilTheRequestsTabIsOpened() {
        val chats = openChats()
        await { names(chats).takeIf { it.size == 2 } }
        assertTrue(chats.messagesNotificationCardView.isShown)
        assertEquals("2", chats.messagesNotificationCountTextView.text.toString())
        assertTrue(chats.chatRequestsNotificationCardView.isShown)
        assertEquals("1", chats.chatRequestsCountTextView.text.toString())
        // Bob's messages read (on another device): no unread badge is left.
        db.collection("chats").document("c1").update("unreadBy", mapOf(me to 0L))
        await { chats.takeIf { !it.messagesNotificationCardView.isShown } }
        // Opening the requests tab clears the new requests (after a second) and their badge.
        tap(chats.requestsTabCardView())
        await { chats.takeIf { !it.chatRequestsNotificationCardView.isShown } }
        assertEquals(emptyList<Any>(), db.collection("notifications").document(me).get().also { idle() }.result.get("newChatRequests"))
    }

    @Test
    fun eachChatRowShowsItsOwnUsersInitials() {
        val chats = openChats()
        await { names(chats).takeIf { it.size == 2 } }
        await { initials(chats).takeIf { it == listOf("B", "D") } }
        // Carl's row reuses Bob's; the avatars load on Glide's threads.
        tap(chats.requestsTabCardView())
        assertEquals(listOf("Carl"), names(chats))
        await { initials(chats).takeIf { it == listOf("C") } }
    }

    @Test
    fun selectingMessagesMarksBobsReplyToo() {
        val chats = openChats()
        val messages = db.collection("chats").document("c1").collection("messages")
        messages.document("m1").set(mapOf("content" to "hi anna", "senderID" to "bob", "readBy" to listOf("bob", me), "time" to Timestamp(300, 0)))
        messages.document("m2").set(mapOf("content" to "there?", "senderID" to "bob", "readBy" to listOf("bob", me), "time" to Timestamp(310, 0),
            "replyTo" to messages.document("m1")))
        await { names(chats).takeIf { it.isNotEmpty() } }
        val dialog = openRow(chats, "Bob")
        // Bob's reply's row shows its short text on one line.
        assertEquals(1, await { textView(dialog.dialogRecyclerView, "there?") }.lineCount)
        longPress(await { textView(dialog.dialogRecyclerView, "hi anna") })
        tap(dialog.requireView().findViewById(R.id.dialog_message_popup_select))
        val reply = await { rowWith(dialog.dialogRecyclerView, "there?") }
        assertTrue(reply.findViewById<View>(R.id.stranger_message_radiobtn).isShown)
    }

    @Test
    fun aGalleryPhotoGoesAsAPhotoMessage() {
        Gallery.holding("cat.png", 4, 4)
        val chats = openChats()
        await { names(chats).takeIf { it.isNotEmpty() } }
        val dialog = openRow(chats, "Bob")
        tap(dialog.dialogPaperclip)
        val grid = dialog.requireView().findViewById<RecyclerView>(R.id.dialog_photo_picker_recycler_view)
        tap(await { grid.findViewHolderForAdapterPosition(1) }.itemView.findViewById(R.id.photo_picker_image_view))
        val sent = await { messages("c1").singleOrNull() }
        assertEquals("Photo", sent.get("content"))
        assertTrue((sent.get("mediaUrl") as String).endsWith(".png"))
        assertEquals("Photo", chat("c1").get("lastMessage"))
        // A tap on it opens the photo viewer, whose reply puts the photo over the dialog's field.
        fun viewer(): PhotoFragment {
            tap(await { dialog.dialogRecyclerView.findViewById<View>(R.id.my_message_media_container_linear_layout) })
            return await { main.supportFragmentManager.fragments.filterIsInstance<PhotoFragment>().singleOrNull() }
        }
        tap(viewer().requireView().findViewById(R.id.photo_reply))
        assertEquals("Photo", await { dialog.dialogReplyTextView.takeIf { it.isShown } }.text.toString())
        // The viewer's state goes into a parcel when the app goes to the background.
        viewer()
        Parcel.obtain().writeBundle(Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) })
    }

    @Test
    fun swipingARowRightPinsItAndFarLeftDeletesItForMe() {
        val chats = openChats()
        await { names(chats).takeIf { it.size == 2 } }
        // Into the pin band, on past half of the width and back to rest before the finger lifts: nothing is pinned.
        swipe(card(chats, "Dina"), 0.1f, 0.45f, 0.45f, 0.75f, 0.75f, 0.12f, 0.12f)
        assertEquals(null, chat("c3").get("pinedBy"))
        // Into the pin band (a fifth to half of the width) and on past half of it; the older Dina moves on top.
        swipe(card(chats, "Dina"), 0.1f, 0.45f, 0.45f, 0.75f, 0.75f)
        assertEquals(setOf(me), (chat("c3").get("pinedBy") as Map<*, *>).keys)
        await { names(chats).takeIf { it == listOf("Dina", "Bob") } }
        // Into the delete band and on past half of the width to the left: Bob's chat leaves my list.
        swipe(card(chats, "Bob"), 0.9f, 0.6f, 0.6f, 0.2f, 0.2f)
        assertEquals(listOf(me), chat("c1").get("deletedBy"))
        await { names(chats).takeIf { it == listOf("Dina") } }
        // Far left on Dina's row, then the finger turns down and the list takes it over (the swipe is cancelled):
        // a later slight nudge of her card deletes nothing.
        swipe(card(chats, "Dina"), 0.9f, 0.6f, 0.6f, 0.2f, 0.2f, 0.2f, down = 100f)
        swipe(card(chats, "Dina"), 0.5f, 0.52f, 0.52f)
        assertEquals(null, chat("c3").get("deletedBy"))
        assertEquals(listOf("Dina"), names(chats))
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
        tap(main.findViewById(R.id.user_card_chat_view))
        val dialog = await { main.supportFragmentManager.fragments.filterIsInstance<ChatDialogFragment>().singleOrNull() }
        dialog.dialogEditText.setText("hi")
        tap(dialog.dialogSendBtn)
        val chat = await { db.collection("chats").get().also { idle() }.result.documents.firstOrNull() }
        assertEquals(listOf(me, "bob"), chat.get("users"))
        assertEquals(false, chat.get("isAccepted"))
        assertEquals(listOf("hi"), await { messages(chat.id).takeIf { it.isNotEmpty() } }.map { it.get("content") })
        // Once the message is written, the dialog follows the new chat and shows it.
        await { texts(dialog.dialogRecyclerView).takeIf { "hi" in it } }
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
        // Carl's request is new to me.
        db.collection("notifications").document(me).set(mapOf("newChatRequests" to listOf(mapOf("objectId" to "c2"))))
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

    /**
     * A finger on [card]: down at the first of [xs] (fractions of the screen's width), moves to the others, up at the
     * last, which lies [down] pixels lower.
     */
    private fun swipe(card: View, vararg xs: Float, down: Float = 0f) {
        val width = main.windowManager.defaultDisplay.width
        val at = IntArray(2).also { card.getLocationInWindow(it) }
        xs.forEachIndexed { i, x ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            for (a in if (i == xs.size - 1) listOf(action, MotionEvent.ACTION_UP) else listOf(action)) {
                val time = SystemClock.uptimeMillis()
                card.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, a, x * width, at[1] + 10f + if (i == xs.size - 1) down else 0f, 0))
            }
            idle()
        }
    }

    /** A finger's tap on the card of [name]'s row; returns the dialog it opens. */
    private fun openRow(chats: ChatFragment, name: String): ChatDialogFragment {
        tap(card(chats, name))
        return await { main.supportFragmentManager.fragments.filterIsInstance<ChatDialogFragment>().singleOrNull() }
    }

    private fun chat(id: String) = db.collection("chats").document(id).get().also { idle() }.result

    private fun initials(chats: ChatFragment) = rows(chats).map { it.findViewById<TextView>(R.id.chat_user_card_image_text_view).text.toString() }

    /** The shown text view under [view] that reads [text]. */
    private fun textView(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** A finger held on the middle of [view], where the layout puts it, past the long-press timeout, then lifted. */
    private fun longPress(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
            idle()
        }
    }

    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }

    private fun messages(chatId: String): List<DocumentSnapshot> =
        db.collection("chats").document(chatId).collection("messages").get().also { idle() }.result.documents
}
