/*
 * Handles clicks for several SettingsFragment controls; the mode set at construction chooses the
 * action. Mode 0 opens a FriendsFragment and mode 1 opens a NotificationsSettingsFragment in the
 * main fragment container, through the parent fragment manager. Any other mode selects visibility
 * 0: it clears the current selection, passes 0 to the view model and vibrates briefly. Then, for a
 * signed-in user, it writes 0 under me_visibility_tag in a Paper book named by the user's id and
 * redraws the icons.
 */
package app.ui2;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;

import io.paperdb.Paper;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int mode;

    public final SettingsFragment fragment;

    public NavigationClickListener2(SettingsFragment settingsFragment, int i) {
        this.mode = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Fragment owner = this.fragment;
                int defaultState = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentManager parentFragmentManager = owner.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // add keeps the settings fragment underneath instead of replacing it, and
                // addToBackStack(null) lets Back remove the new screen and return to settings.
                transaction.add(R.id.main_fragment_container, new FriendsFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            case 1: {
                Fragment owner = this.fragment;
                int defaultState = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentManager parentFragmentManager = owner.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.add(R.id.main_fragment_container, new NotificationsSettingsFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            default: {
                SettingsFragment owner = this.fragment;
                int defaultState = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.clearVisibilitySelection();
                owner.getViewModel().updateVisibility(0);
                Context context = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                Intrinsics.checkNotNull(vibrator);
                // A 40 ms one-shot pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE.
                vibrator.vibrate(VibrationEffect.createOneShot(40L, -1));
                String userId = FirebaseAuth.getInstance().getUid();
                // Without a signed-in user the uid is null: the selection is cleared, the view
                // model updated and the device vibrated, but nothing is saved and the icons are
                // not redrawn.
                if (userId != null) {
                    Paper.book(userId).write("me_visibility_tag", 0);
                    owner.updateVisibilityIcons();
                }
                return;
            }
        }
    }
}
