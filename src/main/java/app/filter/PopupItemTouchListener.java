/*
 * Handles touches on one popup menu row of UserProfileFragment, giving both press feedback and the
 * click itself. Pressing down dims the touched view. Lifting restores full opacity, fires the
 * row's click listener, plays the fragment's hide animation on the popup card, and marks the popup
 * as hidden and not clickable.
 */
package app.filter;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PopupItemTouchListener implements View.OnTouchListener {
    public final LinearLayout itemView;
    public final UserProfileFragment owner;

    public PopupItemTouchListener(LinearLayout linearLayout, UserProfileFragment userProfileFragment) {
        this.itemView = linearLayout;
        this.owner = userProfileFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        LinearLayout linearLayout = this.itemView;
        UserProfileFragment fragment = this.owner;
        int i = UserProfileFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(linearLayout, "$this_addOnPopupItemClickAction");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Example: the down event sets alpha to 0.6, move events change nothing, and the up event
        // clicks and hides the popup.
        int action = event.getAction();
        // 1 is MotionEvent.ACTION_UP and 0 is ACTION_DOWN. Other actions change nothing.
        if (action != 1) {
            if (action == 0) {
                view.setAlpha(0.6f);
            }
        } else {
            // The click fires on every lift, with no check that the finger is still over the row.
            linearLayout.callOnClick();
            view.setAlpha(1.0f);
            View view2 = fragment.popupCardView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popupCardView");
                throw null;
            }
            view2.startAnimation((Animation) fragment.hidePopupAnimation.getValue());
            // isPopupShown is cleared as soon as the hide animation starts, not when it ends.
            fragment.isPopupShown = false;
            View view3 = fragment.popupCardView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popupCardView");
                throw null;
            }
            // Once hidden, the card stops being clickable.
            view3.setClickable(false);
        }
        // Every event is consumed, so the row's own click detection never runs, and callOnClick
        // above stands in for it.
        return true;
    }
}
