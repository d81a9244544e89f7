/*
 * Touch handler serving two callers chosen by kind, with owner and holder typed as Object and cast
 * per case. Kind 0 serves a search user row: a press calls onUserTouchDown on the
 * SearchUserAdapter's listener and a release clicks userCard. Every other kind serves a popup
 * button: a press dims the LinearLayout to 0.6 alpha, and a release restores it, hides the
 * fragment's popup and then clicks the layout. Both cases return true for every event.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import app.viewholder.UserSearchViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public TouchListener(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                // Kind 0 needs a SearchUserAdapter owner and a UserSearchViewHolder holder, or the
                // casts throw ClassCastException.
                SearchUserAdapter userSearchAdapter = (SearchUserAdapter) this.owner;
                UserSearchViewHolder userSearchViewHolder = (UserSearchViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(userSearchAdapter, "this$0");
                Intrinsics.checkNotNullParameter(userSearchViewHolder, "$holder");
                int action = motionEvent.getAction();
                if (action == 0) {
                    userSearchAdapter.listener.onUserTouchDown();
                } else if (action == 1) {
                    userSearchViewHolder.userCard.callOnClick();
                }
                return true;
            default:
                // Any non-zero kind needs a LinearLayout owner and a ChatDialogFragment holder, or
                // these casts throw.
                LinearLayout linearLayout = (LinearLayout) this.owner;
                ChatDialogFragment chatDialogFragment = (ChatDialogFragment) this.holder;
                int flag = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(linearLayout, "$this_addOnPopupBtnTouchListener");
                Intrinsics.checkNotNullParameter(chatDialogFragment, "this$0");
                int action2 = motionEvent.getAction();
                if (action2 == 0) {
                    linearLayout.setAlpha(0.6f);
                } else if (action2 == 1) {
                    linearLayout.setAlpha(1.0f);
                    // hideMoreBtnPopup returns before callOnClick, so the layout's click handler
                    // runs after the popup call.
                    chatDialogFragment.hideMoreBtnPopup();
                    linearLayout.callOnClick();
                }
                return true;
        }
    }
}
