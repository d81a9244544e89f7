package app.ui2;

import android.view.View;

/**
 * Click listener with no effect; the value read is discarded.
 */
public final class OtherAppsClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = AboutAppFragment.DEFAULT_SCREEN;
    }
}
