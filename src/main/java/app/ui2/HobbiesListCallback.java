package app.ui2;

import android.view.View;

import app.camera.HobbiesUpdateRunnable;

import java.util.ArrayList;
import java.util.List;

public final class HobbiesListCallback extends xh.k_2 implements wh.l_2 {
    public final AccountSettingsFragment fragment;

    public HobbiesListCallback(AccountSettingsFragment accountSettingsFragment) {
        super(1);
        this.fragment = accountSettingsFragment;
    }

    /**
     * Replaces the contents of the existing hobbies list in place, so anyone holding that list
     * sees the new items.
     */
    public final Object invoke(Object obj) {
        List list = (List) obj;
        this.fragment.hobbies.clear();
        ArrayList hobbies = this.fragment.hobbies;
        xh.i_2.e(list, "list");
        hobbies.addAll(list);
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        View view = accountSettingsFragment.hobbiesVerticalLinearLayout;
        if (view != null) {
            // Posted to the view, so the layout update runs later on the UI thread rather than
            // inside this callback.
            view.post(new HobbiesUpdateRunnable(10, accountSettingsFragment, list));
            return mh.v_2.a;
        }
        xh.i_2.l("hobbiesVerticalLinearLayout");
        throw null;
    }
}
