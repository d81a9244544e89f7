/*
 * Click listener that ignores every click, and its int argument is discarded.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public void onClick(View view) {}
    public NoOpClickListener(int i) {}
}
