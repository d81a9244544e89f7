/*
 * Touch listener that dims a view while it is pressed and, on release, restores it and fires its
 * click listener.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

public final class PressAlphaTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        int unused = PhotoFragment.DEFAULT_INDEX;
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Other actions change nothing, and returning
        // true consumes every event.
        if (action == 0) {
            v.setAlpha(0.6f);
        } else if (action == 1) {
            v.setAlpha(1.0f);
            v.callOnClick();
        }
        return true;
    }
}
