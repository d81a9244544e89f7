/*
 * Highlights the create-password card on the registration screen whenever focus on the watched
 * view changes.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePassFocusListener implements View.OnFocusChangeListener {
    public final RegistrationFragment screen;

    public CreatePassFocusListener(RegistrationFragment registrationFragment) {
        this.screen = registrationFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        RegistrationFragment registrationFragment = this.screen;
        int i = RegistrationFragment.defaultMode;
        Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
        MaterialCardView materialCardView = registrationFragment.createPassCardView;
        if (materialCardView != null) {
            // An uninitialized card view throws instead of being skipped.
            registrationFragment.highlightCard(materialCardView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("createPassCardView");
            throw null;
        }
    }
}
