/*
 * Handles taps on the settings screen, with one class serving three actions picked by the actionId
 * given at construction. Id 0 switches the app's locale to English, and id 1 opens the about
 * screen over the current one. Any other id hides the user at visibility level 3, vibrates once
 * and stores the level for the signed-in user.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;

import io.paperdb.Paper;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int actionId;
    public final SettingsFragment fragment;

    public FragmentClickListener(SettingsFragment settingsFragment, int i) {
        this.actionId = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The default branch handles every id other than 0 and 1, for example 2 or -1.
        switch (this.actionId) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    int i = SettingsFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Locale locale = new Locale("en");
                    // Locale.setDefault changes the process-wide default, so locale-dependent
                    // formatting elsewhere in the process also becomes English, not only this
                    // fragment's resources.
                    Locale.setDefault(locale);
                    Configuration configuration = fragment.getResources().getConfiguration();
                    Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
                    configuration.setLocale(locale);
                    // The configuration is edited in place and pushed back into the resources with
                    // the current display metrics. Strings looked up afterwards come out in
                    // English.
                    fragment.getResources().updateConfiguration(configuration, fragment.getResources().getDisplayMetrics());
                    return;
                }
            case 1:
                {
                    Fragment fragment = this.fragment;
                    int i = SettingsFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    parentFragmentManager.getClass();
                    FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
                    // AboutAppFragment is added over the current screen and recorded in the back
                    // stack, so back removes it.
                    backStackRecord.add(R.id.main_fragment_container, new AboutAppFragment(), null);
                    backStackRecord.addToBackStack(null);
                    backStackRecord.commit();
                    return;
                }
            default:
                {
                    SettingsFragment fragment = this.fragment;
                    int i = SettingsFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The UI and the view model change before the storage step, so they switch to
                    // hidden even when no user is signed in.
                    fragment.setVisibilityHidden();
                    fragment.getViewModel().setVisibilityLevel(3);
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                    Intrinsics.checkNotNull(vibrator);
                    // A single 40 ms pulse at the default amplitude (-1). If the vibrator service
                    // is missing, checkNotNull throws before this call.
                    vibrator.vibrate(VibrationEffect.createOneShot(40L, -1));
                    String uid = FirebaseAuth.getInstance().getUid();
                    // With no signed-in user, level 3 is not persisted and the visibility views
                    // are not refreshed.
                    if (uid != null) {
                        // The Paper book is named by the user's id, so each account keeps its own
                        // stored level.
                        Paper.book(uid).write("me_visibility_tag", 3);
                        fragment.updateVisibilityViews();
                    }
                    return;
                }
        }
    }
}
