/*
 * Dims a touched view and turns a touch release into a click.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

public final class PressAlphaListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        int intValue = PhotoFragment.DEFAULT_INDEX;
        int action = motionEvent.getAction();
        // Action 0 (down) sets alpha 0.6, and action 1 (up) restores 1.0 and calls the click
        // listener. Other actions change nothing, and returning true consumes every event.
        if (action != 0) {
            if (action == 1) {
                v.setAlpha(1.0f);
                v.callOnClick();
            }
        } else {
            v.setAlpha(0.6f);
        }
        return true;
    }
}
