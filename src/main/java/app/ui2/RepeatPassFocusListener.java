/*
 * Highlights the repeat-password card of the given RegistrationFragment whenever focus changes on
 * the view this listener is attached to.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatPassFocusListener implements View.OnFocusChangeListener {
    public final RegistrationFragment fragment;

    public RepeatPassFocusListener(RegistrationFragment registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        RegistrationFragment registrationFragment = this.fragment;
        int mode = RegistrationFragment.defaultMode;
        Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
        // The focus flag is not consulted, so the card is highlighted both on gaining and on
        // losing focus. An unset card throws UninitializedPropertyAccessException.
        MaterialCardView materialCardView = registrationFragment.repeatPassCardView;
        if (materialCardView != null) {
            registrationFragment.highlightCard(materialCardView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repeatePassCardView");
            throw null;
        }
    }
}
