package app.ui2;

import android.widget.TextView;

/**
 * Writes each views count it receives into the settings screen's text view.
 */
public final class ViewsCountUpdater extends xh.k_2 implements wh.l_2 {

    public final SettingsFragment fragment;

    public ViewsCountUpdater(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = this.fragment.viewsCountTextView;
        if (textView != null) {
            textView.setText(String.valueOf((Integer) obj));
            return mh.v_2.a;
        }
        // Reached only when viewsCountTextView is unbound, and it never returns normally.
        xh.i_2.l("viewsCount");
        throw null;
    }
}
