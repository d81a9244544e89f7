/*
 * Asks the registration fragment to highlight the login card whenever the watched view's focus
 * changes.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFocusChangeListener implements View.OnFocusChangeListener {
    public final RegistrationFragment owner;

    public LoginFocusChangeListener(RegistrationFragment registrationFragment) {
        this.owner = registrationFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        RegistrationFragment registrationFragment = this.owner;
        int i = RegistrationFragment.defaultMode;
        Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
        // The focus flag is ignored, so losing focus highlights the card just as gaining it does.
        // If loginCardView is not yet assigned, the access throws instead.
        MaterialCardView materialCardView = registrationFragment.loginCardView;
        if (materialCardView != null) {
            registrationFragment.highlightCard(materialCardView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginCardView");
            throw null;
        }
    }
}
