// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Bottom sheet that holds the acquiring screens; it moves up by the height Q1 of the secure keyboard
 * while Z1 (keyboard shown) is set. C marks a changed height, Y1 a keyboard that is being hidden.
 */
public class BottomContainer extends FrameLayout {
    public static int a2;
    public boolean Z1;
    public boolean Y1;
    public boolean C;
    public int Q1;

    public BottomContainer(Context context) {
        super(context);
    }

    public BottomContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the sheet out again for the keyboard state. */
    public void c() {
        setTranslationY(Z1 ? -Q1 : 0);
        C = false;
    }

    /** Shows the sheet after the given delay in milliseconds. */
    public void d(long delayMillis) {
        postDelayed(() -> setVisibility(VISIBLE), delayMillis);
    }
}
