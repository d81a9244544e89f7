package app.ui2

import android.view.View
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ChatDialogFragment.sendMessageJob(){
    var text = dialogEditText.text
    // If uid or chatId is null, nothing is sent and the field keeps its text, yet replyMessage is
    // still cleared below.
    if (isPendingReload) {
        userProfile?.uid?.let { myUid ->
            chatEntity?.chatId?.let {chatId ->
                viewModel.dialogInteractor.messageSender.apply {
                    observeChat(chatId, false)
                    sendMessage(myUid, chatId, text.toString(), replyMessage?.dbReference, null)
                    observeChat(chatId, false)
                }
            }
            // This suspend function may run off the main thread, so view changes switch to Main.
            withContext(Dispatchers.Main) {
                dialogReplyContainer.visibility = View.GONE
                dialogEditText.setText("")
            }
        }
    } else {
        viewModel.createNewChat(userUid!!, text.toString())

        withContext(Dispatchers.Main) {
            dialogEditText.setText("")
        }
    }

    replyMessage = null
}
