package app.ui2;

import android.view.View;

import app.model2.ChatUserEntity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

/**
 * Click listener of the chat dialog's "more" popup. Kind 2 is the delete-chat row: the chat is
 * hidden for the current user the way the chat list deletes it (the uid joins chats/{chatId}
 * deletedBy), the popup closes and the dialog is left. Before the chat document is known there is
 * nothing to delete, and only the dialog is left.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final ChatDialogFragment fragment;
    public final int kind;

    public PopupClickListener(ChatDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                ChatUserEntity chat = fragment.chatEntity;
                String uid = FirebaseAuth.getInstance().getUid();
                if (chat != null && uid != null) {
                    FirebaseFirestore.getInstance().collection("chats").document(chat.chatId)
                            .update("deletedBy", FieldValue.arrayUnion(uid));
                }
                fragment.hideMoreBtnPopup();
                fragment.getParentFragmentManager().popBackStack();
                return;
            }
            default:
        }
    }
}
