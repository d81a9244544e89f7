/*
 * Callback run with a chat entity that stores it on the chat dialog fragment and then sets up the
 * message input for one of three cases. An accepted chat enables the input. An unaccepted chat
 * created by the current user dims and disables the input and reports the request as pending. Any
 * other unaccepted chat reveals the accept-request layout. Each case ends with the fragment's
 * dialog-state refresh.
 */
package app.ui2;

import android.view.View;

import app.model2.ChatUserEntity;
import app.util.CurrentUserCheck;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogStateObserver extends Lambda implements Function1 {
    public final ChatDialogFragment fragment;

    public DialogStateObserver(ChatDialogFragment chatDialogFragment) {
        super(1);
        this.fragment=chatDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view;
        ChatUserEntity chatUserEntity = (ChatUserEntity)obj;
        ChatDialogFragment chatDialogFragment = this.fragment;
        // Stored before the branches run, so the fragment holds the latest entity whichever case
        // applies.
        chatDialogFragment.chatEntity=chatUserEntity;
        if(chatUserEntity.isAccepted) {
            view=chatDialogFragment.dialogInputCardView;
            if(view==null)
                Intrinsics.throwUninitializedPropertyAccessException("dialogInputCardView");

            // Full opacity undoes the 0.4 dimming that the pending-request branch applies.
            float f = (float)1.0;
            view.setAlpha(f);
            view=chatDialogFragment.dialogPaperclip;
            if(view==null)
                Intrinsics.throwUninitializedPropertyAccessException("dialogPaperclip");

            view.setEnabled(true);
            view=chatDialogFragment.dialogEditText;
            if(view==null)
                Intrinsics.throwUninitializedPropertyAccessException("dialogEditText");

            view.setEnabled(true);
        }
        else if(CurrentUserCheck.isCurrentUser(chatUserEntity.createdBy)) {
            view=chatDialogFragment.dialogInputCardView;
            if(view==null)
                Intrinsics.throwUninitializedPropertyAccessException("dialogInputCardView");

            view.setAlpha((float)0.4);
            view=chatDialogFragment.dialogPaperclip;
            if(view==null)
                Intrinsics.throwUninitializedPropertyAccessException("dialogPaperclip");

            view.setEnabled(false);
            view=chatDialogFragment.dialogEditText;
            if(view==null)
                Intrinsics.throwUninitializedPropertyAccessException("dialogEditText");

            view.setEnabled(false);
            chatDialogFragment.onRequestPending();
        }
        else {
            view=chatDialogFragment.dialogAcceptRequestLinearLayout;
            if(view==null)
                Intrinsics.throwUninitializedPropertyAccessException("dialogAcceptRequestLinearLayout");

            // 0 is View.VISIBLE; this branch leaves the input views as they were.
            view.setVisibility(0);
        }
        // Runs after every branch, including the accept-request one.
        ChatDialogFragment.refreshDialogState(chatDialogFragment);
        return Unit.INSTANCE;
    }
}
