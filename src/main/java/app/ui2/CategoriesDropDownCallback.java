/*
 * Opens the categories drop-down on the event creation screen. The layout is made visible, faded
 * from alpha 0 to 1, and the fragment's flags are set to expanded and not animating.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoriesDropDownCallback extends Lambda implements Function0 {
    public final CreateEventFragment fragment;

    public CategoriesDropDownCallback(CreateEventFragment createEventFragment) {
        super(0);
        this.fragment = createEventFragment;
    }

@Override
public final Object invoke() {
    View dropDownView = this.fragment.categoriesDropDownLinearLayout;
    if (dropDownView != null) {
        // Visibility is set before the fade starts, so the alpha change plays on a shown view.
        dropDownView.setVisibility(View.VISIBLE);

        LinearLayout dropDownLinearLayout = this.fragment.categoriesDropDownLinearLayout;
        if (dropDownLinearLayout != null) {
            CreateEventFragment.animateLayoutAlpha(dropDownLinearLayout, 0.0f, 1.0f);
            // Both flags are written in the same call that starts the fade, not at a later point.
            this.fragment.categoriesExpanded = true;
            this.fragment.categoriesAnimating = false;
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("categoriesDropDownLinearLayout");
            throw null;
        }
    } else {
        Intrinsics.throwUninitializedPropertyAccessException("categoriesDropDownLinearLayout");
        throw null;
    }
}
}
