package jobs

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.zalritra.heavenappandroid.AppStartTest
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.main.MainActivity
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sending in the chat dialog (send button, SendMessageJob, ChatMessageSender): the message lands in
 * chats/{chatId}/messages of the chat with the other user and shows in the dialog's list; with no
 * chat yet, the first message opens a chat request.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {
    private val db get() = FirebaseFirestore.getInstance()

    @Test
    fun messageInAcceptedChatIsStoredAndListed() {
        val me = signIn()
        db.collection("chats").document("c1").set(mapOf("users" to listOf(me, "bob"), "createdBy" to "bob", "isAccepted" to true))
        val dialog = send("hello bob")
        val messages = await { messages("c1").takeIf { it.isNotEmpty() } }
        assertEquals(listOf("hello bob" to me), messages.map { it.get("content") to it.get("senderID") })
        assertEquals("hello bob", db.collection("chats").document("c1").get().now().get("lastMessage"))
        await { AppStartTest.texts(dialog.dialogRecyclerView).takeIf { "hello bob" in it } }
        assertEquals(1, db.collection("chats").get().now().documents.size)
    }

    @Test
    fun firstMessageOpensChatRequest() {
        val me = signIn()
        send("hi")
        val chat = await { db.collection("chats").get().now().documents.firstOrNull() }
        assertEquals(listOf(me, "bob"), chat.get("users"))
        assertEquals(false, chat.get("isAccepted"))
        assertEquals(listOf("hi"), await { messages(chat.id).takeIf { it.isNotEmpty() } }.map { it.get("content") })
    }

    private fun signIn(): String {
        val me = AppStartTest.signIn()
        db.collection("users").document("bob").set(mapOf("uid" to "bob", "nickname" to "bob"))
        return me
    }

    /** Opens the dialog with bob on the home screen, as the app's chat list does, types [text] and sends. */
    private fun send(text: String): ChatDialogFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStartTest.idle()
        val dialog = ChatDialogFragment().apply {
            arguments = Bundle().apply { putString("ARG_USER_UID", "bob"); putString("ARG_NICKNAME", "bob") }
        }
        activity.supportFragmentManager.beginTransaction().add(R.id.main_fragment_container, dialog).addToBackStack(null).commit()
        AppStartTest.idle()
        val view = dialog.requireView()
        view.findViewById<EditText>(R.id.dialog_edit_text).setText(text)
        view.findViewById<View>(R.id.dialog_send_btn).performClick()
        await { view.findViewById<EditText>(R.id.dialog_edit_text).text.takeIf { it.isEmpty() } }
        return dialog
    }

    private fun messages(chatId: String): List<DocumentSnapshot> =
        db.collection("chats").document(chatId).collection("messages").get().now().documents

    private fun <T> Task<T>.now(): T {
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }
}
