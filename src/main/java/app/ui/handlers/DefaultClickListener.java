/*
 * Click listener whose onClick returns without any effect for every action code.
 */
package app.ui.handlers;

import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;

import app.ui2.SearchFragment;

public final class DefaultClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 takes the default branch; 0 returns straight away.
     */
    public final int action;

    public DefaultClickListener(int i) {
        this.action = i;
    }

    // The click performs no action; cases 1 and 2 only read a screen's static state.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                return;
            case 1:
                int mode = SearchFragment.INITIAL_MODE;
                return;
            default:
                int state = SearchResultScreenFragment.mapState;
                return;
        }
    }
}
