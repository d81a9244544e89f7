/*
 * Touch listener that never consumes an event: returning false lets the view's own handling and
 * its click listener run.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    public NoOpTouchListener(int i) {}
}
