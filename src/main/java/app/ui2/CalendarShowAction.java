/*
 * Reveals the calendar container of a CreateEventFragment as a no-argument Kotlin function. It
 * makes the layout visible and fades it in from alpha 0 to 1. It then marks the fragment's
 * calendar as shown and clears its calendarAnimating flag.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarShowAction extends Lambda implements Function0 {
    public final CreateEventFragment fragment;

    public CalendarShowAction(CreateEventFragment createEventFragment) {
        super(0);
        this.fragment = createEventFragment;
    }

    @Override // Function0
    public final Object invoke() {
        View view = this.fragment.calendarContainerLinearLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarContainerLinearLayout");
            throw null;
        }
        // 0 is View.VISIBLE; the layout has to be visible for the alpha fade started below to show
        // at all.
        view.setVisibility(0);
        LinearLayout linearLayout = this.fragment.calendarContainerLinearLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarContainerLinearLayout");
            throw null;
        }
        CreateEventFragment.animateLayoutAlpha(linearLayout, 0.0f, 1.0f);
        this.fragment.calendarShown = true;
        Unit unit = Unit.INSTANCE;
        CreateEventFragment createEventFragment = this.fragment;
        createEventFragment.calendarAnimating = false;
        return unit;
    }
}
