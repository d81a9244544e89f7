/*
 * Handles the Enter key for a field on the account settings screen by scrolling the settings to
 * the bottom and placing the cursor at the end of the description field.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class EnterKeyListener2 implements View.OnKeyListener {
    public final AccountSettingsFragment fragment;

    public EnterKeyListener2(AccountSettingsFragment accountSettingsFragment) {
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        // Action 0 is ACTION_DOWN and key code 66 is KEYCODE_ENTER, so only the press of Enter is
        // handled. The matching key-up and every other key return false and pass on to normal
        // handling.
        if (keyEvent != null && keyEvent.getAction() == 0 && i == 66) {
            NestedScrollView nestedScrollView = accountSettingsFragment.scrollView;
            if (nestedScrollView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                throw null;
            }
            // 130 is FOCUS_DOWN, which scrolls to the bottom of the content.
            nestedScrollView.fullScroll(130);
            View view2 = accountSettingsFragment.descriptionEditText;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("descriptionEditText");
                throw null;
            }
            view2.requestFocus();
            EditText editText = accountSettingsFragment.descriptionEditText;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("descriptionEditText");
                throw null;
            }
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("descriptionEditText");
                throw null;
            }
            // Setting the selection at the text length puts the caret after the last character,
            // wherever focus first landed.
            editText.setSelection(editText.length());
            // Returning true consumes the press, so the view's own Enter handling does not run for
            // it.
            return true;
        }
        return false;
    }
}
