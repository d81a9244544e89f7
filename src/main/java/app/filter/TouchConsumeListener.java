/*
 * Touch listener returning true, so the view's own onTouchEvent handling, clicks included, never
 * runs for events it receives.
 */
package app.filter;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumeListener implements View.OnTouchListener {
    // Consumes every touch event.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = UserProfileFragment.INITIAL_INDEX;
        return true;
    }
}
