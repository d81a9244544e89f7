/*
 * Mirrors the chat input into the dialog fragment: every edit with text reports typing for the
 * open chat, and the controls beside the box switch between a send state and a cancel-and-attach
 * state depending on whether the text is empty.
 */
package app.ui2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment

class ChatInputWatcher(private val chatFragment: ChatDialogFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Typing is reported only when there is text and a chat is open, so clearing the box
        // reports nothing.
        if (editable!=null&&editable.isNotEmpty()&&chatFragment.chatEntity != null)
            chatFragment.viewModel.dialogInteractor.dataSource.setTyping(chatFragment.chatEntity!!.chatId,true)
        if(editable?.isEmpty()==true){
            // The cast fails if the fragment has no activity. Empty text with the keyboard still
            // taking input leaves the controls unchanged.
            val imm = chatFragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if(!imm.isAcceptingText){
                chatFragment.dialogCancelBtn.visibility = View.VISIBLE
                chatFragment.dialogCancelCross.visibility = View.VISIBLE
                chatFragment.dialogSendBtn.visibility = View.GONE
                chatFragment.dialogPaperclip.visibility = View.VISIBLE
            }
        }
        else if (editable != null) {
            chatFragment.dialogCancelBtn.visibility = View.GONE
            chatFragment.dialogCancelCross.visibility = View.GONE
            chatFragment.dialogSendBtn.visibility = View.VISIBLE
            chatFragment.dialogPaperclip.visibility = View.GONE
        }
    }
}
