/*
 * Treats Enter on a registration field as leaving it: it clears the highlighted card, hides the
 * keyboard and makes the bottom text and enter button visible.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EnterKeyListener4 implements View.OnKeyListener {
    public final RegistrationFragment fragment;

    public EnterKeyListener4(RegistrationFragment registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        RegistrationFragment registrationFragment = this.fragment;
        int i2 = RegistrationFragment.defaultMode;
        Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
        // 66 is the Enter key code
        if (i != 66) {
            // It returns false even for Enter, so the view still handles the key itself; onKey is
            // called for both the down and the up event, and each one runs these steps.
            return false;
        }
        registrationFragment.highlightCard(null);
        registrationFragment.hideKeyboard();
        // regBottomText is checked before enterButton, so if both are unbound the error names
        // regBottomText.
        View view2 = registrationFragment.regBottomText;
        if (view2 != null) {
            view2.setVisibility(0);
            View view3 = registrationFragment.enterButton;
            if (view3 != null) {
                view3.setVisibility(0);
                return false;
            }
            Intrinsics.throwUninitializedPropertyAccessException("enterBtn");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("regBottomText");
        throw null;
    }
}
