/*
 * Sends the text typed in the chat dialog. With isPendingReload set, it sends through the message
 * sender to the existing chat; otherwise the view model creates a new chat from that text. View
 * changes are made on the main thread, and the reply target is cleared at the end. SendMessageJob
 * starts this suspend function directly with the caller's continuation.
 */
package app.ui2

import android.view.View
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun ChatDialogFragment.sendMessageJob(){
    // This is the live Editable, so it is turned into a String before setText("") clears the
    // field.
    var text = dialogEditText.text
    if (isPendingReload) {
        // A null uid skips both the send and the clearing, and a null chatId skips only the send.
        userProfile?.uid?.let { myUid ->
            chatEntity?.chatId?.let {chatId ->
                viewModel.dialogInteractor.messageSender.apply {
                    observeChat(chatId, false)
                    sendMessage(myUid, chatId, text.toString(), replyMessage?.dbReference, null)
                    observeChat(chatId, false)
                }
            }
            // Switching to Main keeps the view updates on the UI thread, whatever dispatcher runs
            // this job.
            withContext(Dispatchers.Main) {
                dialogReplyContainer.visibility = View.GONE
                dialogEditText.setText("")
            }
        }
    } else {
        // userUid must be non-null here, or this throws before the field is cleared.
        viewModel.createNewChat(userUid!!, text.toString())

        withContext(Dispatchers.Main) {
            dialogEditText.setText("")
        }
    }

    // This runs after either branch, including when nothing was sent.
    replyMessage = null
}

/** The coroutine body that DialogClickListener launches for the send button: runs sendMessageJob. */
class SendMessageJob(private val fragment: ChatDialogFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { fragment.sendMessageJob() }
        // This returns COROUTINE_SUSPENDED if the body suspends, as it does inside withContext,
        // and later resumes the continuation; otherwise it returns the body's result at once.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
