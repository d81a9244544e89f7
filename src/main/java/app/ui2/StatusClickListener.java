/*
 * Handles clicks for status editing on the settings screen, with two behaviors picked by kind.
 * Kind 0 hides the keyboard and status input, then drops focus from the status description. Any
 * other value opens the bottom status input, focuses it, shows the keyboard and fills the input
 * with the current user's short description. Both behaviors read late-set views on the fragment
 * and throw if those are not yet assigned.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.model2.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class StatusClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, negatives included, selects the open-input behavior.
     */
    public final int kind;
    public final SettingsFragment fragment;


    public StatusClickListener(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;

        fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                StatusClickListener.onViewCreated$lambda$10$lambda$8(fragment, view);
                break;
            default:
                StatusClickListener.onViewCreated$lambda$10$lambda$9(fragment, view);
                break;
        }
    }

    private static final void onViewCreated$lambda$10$lambda$8(final SettingsFragment fragment, final View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.hideKeyboardAndStatusInput();
        View view2 = fragment.statusDescriptionTextView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusDescriptionTextView");
            throw null;
        }
        // Removes focus from the description view once the status input is hidden.
        view2.clearFocus();
    }

    private static final void onViewCreated$lambda$10$lambda$9(final SettingsFragment fragment, final View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view2 = fragment.statusBottomInputContainer;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusBottomInputContainer");
            throw null;
        }
        // 0 is View.VISIBLE; the container is shown before the edit text asks for focus.
        view2.setVisibility(0);
        View view3 = fragment.statusBottomEditText;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusBottomEditText");
            throw null;
        }
        view3.requestFocus();
        EditText editText2 = fragment.statusBottomEditText;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusBottomEditText");
            throw null;
        }
        // input_method is the input method service name; a null service fails the checkNotNull
        // below.
        Object systemService = fragment.requireContext().getSystemService("input_method");
        // The flag 1 passed to showSoftInput next is InputMethodManager.SHOW_IMPLICIT.
        Intrinsics.checkNotNull(systemService);
        ((InputMethodManager) systemService).showSoftInput(editText2, 1);
        UserProfile userProfile = MapFragment.currentUser;
        // With no current user, the input still opens and shows the keyboard but keeps whatever
        // text it already had.
        if (userProfile != null) {
            EditText editText3 = fragment.statusBottomEditText;
            if (editText3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusBottomEditText");
                throw null;
            }
            editText3.setText(userProfile.shortDescription);
            EditText editText4 = fragment.statusBottomEditText;
            if (editText4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusBottomEditText");
                throw null;
            }
            // Moves the cursor to the end of the prefilled text: a 12-character status puts the
            // selection at 12, so typing appends to it.
            editText4.setSelection(editText4.getText().length());
        }
    }
}
