/*
 * Handles taps for CreateEventFragment, with mode choosing the action: 0 picks category type 4 and
 * collapses the category list. Any other mode toggles the comments dropdown, using
 * commentsExpanded as a busy flag so that taps during an expand animation are ignored, and
 * CommentsDropdownExpandCallback clears it when the animation ends.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsDropdownClickListener implements View.OnClickListener {
    public final int mode;
    public final CreateEventFragment fragment;

    public CommentsDropdownClickListener(CreateEventFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CreateEventFragment owner = fragment;
                int defaultState = CreateEventFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The category type is set before collapsing and refreshing, so updateCategoryView
                // shows type 4.
                owner.categoryType = 4;
                owner.collapseCategories();
                owner.updateCategoryView();
                return;
            }
            default: {
                CreateEventFragment owner = fragment;
                int defaultState = CreateEventFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // commentsExpanded is true only while an expand animation runs; a tap in that time
                // does nothing.
                if (!owner.commentsExpanded) {
                    owner.commentsExpanded = true;
                    if (owner.isCommentsOpen) {
                        owner.collapseComments();
                    } else {
                        View view2 = owner.commentsArrowView;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("commentsArrowView");
                            throw null;
                        }
                        // Rotates the arrow from 180 to 0 degrees as the dropdown opens.
                        CreateEventFragment.animateRotation(view2, 180.0f, 0.0f);
                        LinearLayout linearLayout = owner.commentsDropdownLinearLayout;
                        if (linearLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("commentsDropdownLinearLayout");
                            throw null;
                        }
                        // The target height is three steps of padding plus height, for example 3 ×
                        // 8 + 3 × 40 = 144 px; the callback marks the dropdown open when it
                        // finishes.
                        CreateEventFragment.animateHeightChange(linearLayout, (owner.collapseStepPadding * 3) + (owner.collapseStepHeight * 3), new CommentsDropdownExpandCallback(owner));
                    }
                }
                return;
            }
        }
    }
}
