/*
 * Click listener for the create-event screen, with kind choosing the action. Kind 0 sets the
 * bottom sheet to state 5. Kind 1 sets the category type to 3 and refreshes the form. Any other
 * kind switches visibility to specific users and opens a user picker. The picker is prefilled with
 * the uids of users already chosen.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.model2.UserProfile;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenClickListener2 implements View.OnClickListener {
    public final int kind;
    public final CreateEventFragment fragment;

    public ScreenClickListener2(CreateEventFragment createEventFragment, int i) {
        this.kind = i;
        this.fragment = createEventFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.fragment.getBottomSheetBehavior().setState(5);
                return;
            }
            case 1: {
                CreateEventFragment createEventFragment = this.fragment;
                // updateModeViews runs before refreshForm so the form is rebuilt for the new
                // category.
                createEventFragment.categoryType = 3;
                createEventFragment.updateModeViews();
                createEventFragment.refreshForm();
                return;
            }
            default: {
                CreateEventFragment createEventFragment = this.fragment;

                // Visibility type 4 is paired with the specific-users label set just below.
                createEventFragment.visibilityType = 4;
                TextView resultVisibilityTextView = createEventFragment.resultVisibilityTextView;
                if (resultVisibilityTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultVisibilityTextView");
                    throw null;
                }
                resultVisibilityTextView.setText(createEventFragment.getString(R.string.visible_to_specific_users));
                createEventFragment.updateVisibilityView();
                FragmentManager parentFragmentManager = createEventFragment.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // This text is passed to the picker as its first argument.
                String string = createEventFragment.getString(R.string.ready_ready);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ready_ready)");
                Iterable selectedUsers = createEventFragment.visibilityList;
                // The capacity matches the number of chosen users. uids are added in list order,
                // and duplicates are kept.
                ArrayList<String> userIds = new ArrayList<>(CollectionsKt.count(selectedUsers));
                for (UserProfile user : (Iterable<UserProfile>) selectedUsers) {
                    userIds.add(user.uid);
                }
                // The updater wraps this fragment so the picker can send the chosen users back.
                PeopleListUpdater callback = new PeopleListUpdater(createEventFragment);
                Bundle args = new Bundle();
                args.putString("arg_param_1", string);
                args.putStringArrayList("arg_param_2", userIds);
                Fragment fragment = new SpecificUsersFragment();
                fragment.setArguments(args);
                // The callback lives in a static field rather than the Bundle, so it must be set
                // before commit and is shared by every SpecificUsersFragment.
                SpecificUsersFragment.usersCallback = callback;
                // add rather than replace keeps the create-event screen underneath, and
                // addToBackStack lets Back return to it.
                transaction.add(R.id.main_fragment_container, fragment, null);
                transaction.addToBackStack((String) null);
                transaction.commit();
                return;
            }
        }
    }
}
