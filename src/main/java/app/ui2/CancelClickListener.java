/*
 * Handles a cancel click in one of two modes, set by the constructor used. With an owner fragment
 * the click pops that fragment's parent back stack. Without one, the click is forwarded to the
 * payment screen's cancelBtn, whatever the index.
 */
package app.ui2;

import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    public final int index;
    public final PaymentScreenFragment screen;

    /**
     * Payment-screen mode: the owner stays null, so onClick goes on to the index switch.
     */
    public CancelClickListener(PaymentScreenFragment paymentScreenFragment, int index) {
        this.index = index;
        this.screen = paymentScreenFragment;
        this.owner = null;
    }

    /** A cancel button on another screen (kind 0: About the app): it closes that screen. */
    public CancelClickListener(int index, androidx.fragment.app.Fragment owner) {
        this.index = index;
        this.screen = null;
        this.owner = owner;
    }

    /**
     * Non-null only after the second constructor, and its presence alone selects the back-stack
     * path in onClick.
     */
    public final androidx.fragment.app.Fragment owner;

    @Override
    public final void onClick(View view) {
        PaymentScreenFragment fragment;
        // Checked first, because in owner mode screen is null and the switch below would fail on
        // it.
        if (owner != null) {
            owner.getParentFragmentManager().popBackStack();
            return;
        }
        switch (index) {
            case 0:
                fragment = screen;
                int defaultSelection = PaymentScreenFragment.defaultSelection;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View cancelArea = fragment.cancelBtn;
                if (cancelArea != null) {
                    // callOnClick runs the listener attached to the cancel button without a
                    // visible press; a button with no listener does nothing.
                    cancelArea.callOnClick();
                } else {
                    // An unset cancelBtn throws rather than silently ignoring the click.
                    Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
                    throw null;
                }
                break;
            default:
                fragment = screen;
                int selection = PaymentScreenFragment.defaultSelection;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View cancelBtn = fragment.cancelBtn;
                if (cancelBtn != null) {
                    cancelBtn.callOnClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
                    throw null;
                }
                break;
        }

    }
}
