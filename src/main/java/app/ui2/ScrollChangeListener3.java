/*
 * Scroll listener for the chat dialog that reads a static flag and otherwise does nothing on
 * scroll.
 */
package app.ui2;

import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

public final class ScrollChangeListener3 implements View.OnScrollChangeListener {
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldX, int oldY) {
        int i = ChatDialogFragment.defaultFlag;
    }
}
