/*
 * Touch handler whose behavior is fixed by the kind given at construction. Kind 0 ignores touches.
 * Any other kind dims the view while it is pressed, then restores it and fires its click when
 * released.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import app.ui2.PhotoFragment;

public final class AlphaTouchListener implements View.OnTouchListener {
    public final int kind;

    public AlphaTouchListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0: {
                return false;
            }
            default: {
                int defaultIndex = PhotoFragment.DEFAULT_INDEX;
                int what = event.getAction();
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP; move, cancel and any other action
                // leave the alpha unchanged.
                switch (what) {
                    case 0: {
                        v.setAlpha(0.6f);
                        break;
                    }
                    case 1: {
                        v.setAlpha(1.0f);
                        v.callOnClick();
                        break;
                    }
                }
                // Every event is consumed here, so the view's own click detection never runs, and
                // the release step calls callOnClick itself.
                return true;
            }
        }
    }
}
