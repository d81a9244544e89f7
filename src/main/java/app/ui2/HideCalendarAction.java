/*
 * Closes the create-event calendar: hides its container and clears both calendar flags together so
 * they agree with the hidden view.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideCalendarAction extends Lambda implements Function0 {
    public final CreateEventFragment fragment;

    public HideCalendarAction(CreateEventFragment createEventFragment) {
        super(0);
        this.fragment = createEventFragment;
    }

    public final Object invoke() {
        View view = this.fragment.calendarContainerLinearLayout;
        if (view != null) {
            // 8 is View.GONE, so the container also stops taking layout space; an unset container
            // throws before either flag changes.
            view.setVisibility(8);
            this.fragment.calendarOpen = false;
            this.fragment.calendarShown = false;
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calendarContainerLinearLayout");
        throw null;
    }
}
