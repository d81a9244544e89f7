// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.ui.customview.editcard.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** On-screen keyboard of the card form; BottomContainer makes room for it while it is shown. */
public class SecureKeyboard extends View {
    private boolean animating;

    public SecureKeyboard(Context context) {
        super(context);
    }

    public SecureKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isVisible() { return getVisibility() == VISIBLE; }

    public boolean isAnimating() { return animating; }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
