/*
 * Hides the start-time pickers container of a CreateEventFragment and records that the pickers are
 * neither shown nor animating.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideTimePickersLambda extends Lambda implements Function0 {
    public final CreateEventFragment fragment;

    public HideTimePickersLambda(CreateEventFragment addPlaceFragment) {
        super(0);
        this.fragment = addPlaceFragment;
    }

    @Override
    public Object invoke() {
        View view = this.fragment.startTimePickersContainerLinearLayout;
        if (view != null) {
            // 8 is View.GONE, so the container also gives up its layout space.
            view.setVisibility(8);
            CreateEventFragment addPlaceFragment = this.fragment;
            // Both flags are reset after hiding, so later toggles see a hidden, idle picker.
            addPlaceFragment.isStartTimePickerShown = false;
            addPlaceFragment.isStartTimeAnimating = false;
            return Unit.INSTANCE;
        }
        // Thrown when the container was never assigned; the flags then stay unchanged.
        Intrinsics.throwUninitializedPropertyAccessException("startTimePickersContainerLinearLayout");
        throw null;
    }
}
