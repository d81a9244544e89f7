/*
 * Touch listener for two fragments, chosen by kind. Kind 0 handles a FilterFragment, and any other
 * value a PaymentScreenFragment. The stored fragment is cast to match, so a mismatched pairing
 * throws ClassCastException.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.zalritra.heavenappandroid.ui.screens.FilterFragment;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenTouchListener implements View.OnTouchListener {
    public ScreenTouchListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        if (i == 0) {
            FilterFragment filterFragment = (FilterFragment) this.fragment;
            int i2 = FilterFragment.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(filterFragment, "this$0");
            // x is in the touched view's coordinates. On ACTION_UP (1) with x above 250 the filter
            // screen is hidden: lifting at x = 300 hides it, while lifting at 200 does nothing.
            int eventX = (int) motionEvent.getX();
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action == 1 && eventX > 250) {
                    filterFragment.hideFilterScreen();
                }
            } else {
                motionEvent.getX();
            }
            // Returning true consumes every event for kind 0, including ACTION_DOWN, so later
            // events of the gesture keep arriving here.
            return true;
        } else {
            PaymentScreenFragment paymentFragment = (PaymentScreenFragment) this.fragment;
            int i3 = PaymentScreenFragment.defaultSelection;
            Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
            int action2 = motionEvent.getAction();
            // Sheet dragging is turned off on ACTION_DOWN (0) and back on at ACTION_UP or
            // ACTION_CANCEL, so a cancelled gesture also restores it.
            if (action2 != 0) {
                if (action2 == 1 || action2 == MotionEvent.ACTION_CANCEL) {
                    paymentFragment.getMyCardsSheetBehavior().setDraggable(true);
                }
            } else {
                paymentFragment.getMyCardsSheetBehavior().setDraggable(false);
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        }
    }

    public final Fragment fragment;
    public final int kind;
}
