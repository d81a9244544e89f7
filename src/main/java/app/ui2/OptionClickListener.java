/*
 * Handles option clicks on the event creation screen, branching on the type given at construction.
 * Type 0 picks category 2 and collapses the category list. Any other type sets visibility type 3
 * and shows the matching label.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class
OptionClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final CreateEventFragment fragment;

    /**
     * The fragment comes first and the type second, the reverse of the field order.
     */
    public OptionClickListener(CreateEventFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

@Override
public final void onClick(View view) {
    CreateEventFragment fragment;
    switch (this.type) {
        case 0:
            fragment = this.fragment;
            int defaultState = CreateEventFragment.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.categoryType = 2;
            // categoryType is set before collapseCategories and updateCategoryView run, so both
            // see the new value.
            fragment.collapseCategories();
            fragment.updateCategoryView();
            break;
        default:
            fragment = this.fragment;
            int defaultState2 = CreateEventFragment.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.visibilityType = 3;
            TextView visibilityTextView = fragment.resultVisibilityTextView;
            if (visibilityTextView != null) {
                // The label is written before updateVisibilityView runs. An unassigned
                // resultVisibilityTextView throws and leaves visibilityType already changed to 3.
                visibilityTextView.setText(fragment.getString(R.string.visible_to_everyone_except_friends));
                fragment.updateVisibilityView();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("resultVisibilityTextView");
                throw null;
            }
    }
}
}
