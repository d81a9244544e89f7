/*
 * Touch handler whose behaviour is chosen by kind. Kind 0 returns false and leaves every event to
 * the view. Kind 1 dims the view to 0.6 alpha on ACTION_DOWN, then restores full alpha and calls
 * callOnClick on ACTION_UP, consuming all events. Any other kind consumes every event and does
 * nothing with it.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import app.ui2.ExpandedPhotoFragment;
import app.ui2.SettingsFragment;

public final class TouchFeedbackListener implements View.OnTouchListener {
    public final int kind;

    public TouchFeedbackListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return false;
            case 1:
                int initialIndex = ExpandedPhotoFragment.INITIAL_INDEX;
                int action = motionEvent.getAction();
                if (action == 0) {
                    view.setAlpha(0.6f);
                } else if (action == 1) {
                    view.setAlpha(1.0f);
                    view.callOnClick();
                }
                return true;
            default:
                int defaultState = SettingsFragment.DEFAULT_STATE;
                return true;
        }
    }
}
