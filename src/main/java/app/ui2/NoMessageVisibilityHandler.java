/*
 * Reacts to a Boolean update for the chat dialog by storing it in the fragment's isPendingReload
 * flag. It then shows the no-message text when the flag is false and hides it when the flag is
 * true.
 */
package app.ui2;

import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoMessageVisibilityHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final ChatDialogFragment fragment;

    public NoMessageVisibilityHandler(ChatDialogFragment chatDialogFragment) {
        super(1);
        this.fragment = chatDialogFragment;
    }

    @Override // Function1
    public final Unit invoke(Boolean bool) {
        ChatDialogFragment chatDialogFragment = this.fragment;
        Boolean bool2 = bool;
        // A null value fails this check before the flag changes.
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        // The flag is written before it is read below, so the branch follows the new value.
        chatDialogFragment.isPendingReload = bool2.booleanValue();
        if (!this.fragment.isPendingReload) {
            View textView = this.fragment.dialogNoMessageTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogNoMessageTextView");
                throw null;
            }
            textView.setVisibility(0);
        } else {
            View textView2 = this.fragment.dialogNoMessageTextView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogNoMessageTextView");
                throw null;
            }
            // 4 is INVISIBLE rather than GONE, so the hidden text keeps its space and the layout
            // does not shift.
            textView2.setVisibility(4);
        }
        return Unit.INSTANCE;
    }
}
