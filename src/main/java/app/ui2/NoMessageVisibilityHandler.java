package app.ui2;

import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

/**
 * Stores the incoming flag as isPendingReload and sets the no-message text to match it.
 */
public final class NoMessageVisibilityHandler extends xh.Lambda implements wh.Function1<Boolean, mh.Unit> {

    public final ChatDialogFragment fragment;

    public NoMessageVisibilityHandler(ChatDialogFragment chatDialogFragment) {
        super(1);
        this.fragment = chatDialogFragment;
    }

    @Override // wh.Function1
    public final mh.Unit invoke(Boolean bool) {
        ChatDialogFragment chatDialogFragment = this.fragment;
        Boolean bool2 = bool;
        xh.Intrinsics.e(bool2, "it");
        chatDialogFragment.isPendingReload = bool2.booleanValue();
        if (!this.fragment.isPendingReload) {
            View textView = this.fragment.dialogNoMessageTextView;
            if (textView == null) {
                xh.Intrinsics.l("dialogNoMessageTextView");
                throw null;
            }
            // Shown only when no reload is pending.
            textView.setVisibility(0);
        } else {
            View textView2 = this.fragment.dialogNoMessageTextView;
            if (textView2 == null) {
                xh.Intrinsics.l("dialogNoMessageTextView");
                throw null;
            }
            // INVISIBLE (4) keeps the text's layout space, so the surrounding layout does not
            // shift as it toggles.
            textView2.setVisibility(4);
        }
        return mh.Unit.a;
    }
}
