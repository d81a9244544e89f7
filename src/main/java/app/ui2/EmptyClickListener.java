/*
 * A click listener whose handler only reads ChatDialogFragment.defaultFlag into a local and does
 * nothing else.
 */
package app.ui2;

import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int flag = ChatDialogFragment.defaultFlag;
    }
}
