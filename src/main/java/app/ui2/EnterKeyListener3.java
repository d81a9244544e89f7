/*
 * Submits the search when Enter (key code 66) goes down and consumes that event; key-up, other
 * keys and a null event return false.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyListener3 implements View.OnKeyListener {
    public final SearchFragment fragment;

    public EnterKeyListener3(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int i2, KeyEvent keyEvent) {
        if (!(keyEvent != null && keyEvent.getAction() == 0) || i2 != 66) {
            return false;
        }
        fragment.submitSearch();
        return true;
    }
}
