/*
 * Click listener for the settings screen, with the behavior chosen by the action number given at
 * construction.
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

import io.paperdb.Paper;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickHandler implements View.OnClickListener {
    public final int action;
    public final SettingsFragment owner;

    public SettingsClickHandler(SettingsFragment settingsFragment, int i) {
        this.action = i;
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 opens LikesFragment, action 1 opens ViewsFragment, and any other value sets
        // visibility level 1.
        switch (this.action) {
            case 0: {
                Fragment fragment = this.owner;
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // add leaves the settings fragment in place underneath, and addToBackStack lets
                // Back remove the new screen.
                transaction.add(R.id.main_fragment_container, new LikesFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            case 1: {
                Fragment fragment = this.owner;
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.add(R.id.main_fragment_container, new ViewsFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            default: {
                SettingsFragment fragment = this.owner;
                // The selection UI and the view model are updated before the user id is checked,
                // so they change even when no user is signed in.
                fragment.updateVisibilitySelection();
                fragment.getVisibilityViewModel().setVisibility(1);
                Context context = fragment.requireContext();
                Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                Intrinsics.checkNotNull(vibrator);
                // Vibrates once for 40 ms at the default amplitude (-1). checkNotNull throws if no
                // vibrator service is returned.
                vibrator.vibrate(VibrationEffect.createOneShot(40L, -1));
                String uid = FirebaseAuth.getInstance().getUid();
                // The value is stored in a Paper book named after the user id, and
                // refreshVisibility runs only when that write happens, so signed-out users get
                // neither.
                if (uid != null) {
                    Paper.book(uid).write("me_visibility_tag", 1);
                    fragment.refreshVisibility();
                }
                return;
            }
        }
    }
}
