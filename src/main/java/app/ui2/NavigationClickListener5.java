/*
 * Opens settings sub-screens from SettingsFragment by action code: 0 opens ExceptingUsersFragment
 * for the current visibility mode, 1 opens PaymentScreenFragment, and any other code opens
 * BanFragment. Each screen is added over the settings screen in main_fragment_container and put on
 * the back stack. For code 0 the mode is read from the Paper book named by the signed-in user's
 * uid and turned into a tag string, which the excepting-users screen receives as its param1
 * argument.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.BanFragment;
import com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import io.paperdb.Paper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class NavigationClickListener5 implements View.OnClickListener {
    // Selects which settings entry this listener opens
    public final int action;
    public final SettingsFragment fragment;

    public NavigationClickListener5(SettingsFragment settingsFragment, int i) {
        this.action = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentTransaction transaction;
        switch (this.action) {
            case 0:
                SettingsFragment settingsFragment = this.fragment;
                int i = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The tag is held in an ObjectRef so the callback built below shares the same
                // holder with this method.
                ObjectRef objectRef = new ObjectRef();
                objectRef.element = "";
                String uid = FirebaseAuth.getInstance().getUid();
                // A signed-in user is required: a null uid throws here, before Paper is touched.
                Intrinsics.checkNotNull(uid);
                Object read = Paper.book(uid).read("me_visibility_tag");
                // A missing me_visibility_tag counts as mode 0, so a user who never chose a mode
                // gets me_all_users_tag.
                if (read == null) {
                    read = 0;
                }
                int intValue = ((Integer) read).intValue();
                // Modes 0 to 3 map to the four tags, and any other number keeps the initial value;
                // a stored value that is not an Integer has already thrown ClassCastException
                // above.
                if (intValue == 0) {
                    objectRef.element = "me_all_users_tag";
                } else if (intValue == 1) {
                    objectRef.element = "me_only_friends_tag";
                } else if (intValue == 2) {
                    objectRef.element = "me_only_strangers_tag";
                } else if (intValue == 3) {
                    objectRef.element = "me_nobody_tag";
                }
                String str2 = (String) objectRef.element;
                SettingsFragment$onViewCreated$1$1 settingsFragment$onViewCreated$1$1 = new SettingsFragment$onViewCreated$1$1(settingsFragment, objectRef);
                FragmentManager parentFragmentManager = settingsFragment.getParentFragmentManager();
                transaction = parentFragmentManager.beginTransaction();
                Intrinsics.checkNotNullParameter(str2, "paperTag");
                Fragment exceptingUsersFragment = new ExceptingUsersFragment();
                Bundle bundle = new Bundle();
                bundle.putString("param1", str2);
                // The callback goes into a static field on ExceptingUsersFragment, not into the
                // bundle, and it is set before commit so it is in place when the new fragment
                // starts.
                ExceptingUsersFragment.onIndexChanged = settingsFragment$onViewCreated$1$1;
                exceptingUsersFragment.setArguments(bundle);
                transaction.add(R.id.main_fragment_container, exceptingUsersFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            case 1:
                SettingsFragment settingsFragment2 = this.fragment;
                int i2 = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
                FragmentManager parentFragmentManager2 = settingsFragment2.getParentFragmentManager();
                parentFragmentManager2.getClass();
                transaction = parentFragmentManager2.beginTransaction();
                transaction.add(R.id.main_fragment_container, new PaymentScreenFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            default:
                SettingsFragment settingsFragment3 = this.fragment;
                int i3 = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment3, "this$0");
                FragmentManager parentFragmentManager3 = settingsFragment3.getParentFragmentManager();
                parentFragmentManager3.getClass();
                transaction = parentFragmentManager3.beginTransaction();
                // The payment and ban screens take no arguments and use the same add, back-stack
                // and commit sequence as the visibility screen.
                transaction.add(R.id.main_fragment_container, new BanFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
        }
    }
}
