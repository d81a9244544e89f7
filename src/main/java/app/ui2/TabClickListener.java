/*
 * Handles taps on the create-event screen, choosing the action from the actionId given at
 * construction. Id 0 sets the bottom sheet behavior's state to 5. Any other id switches the
 * comment filter to All, sets commentAccess to 1, then refreshes the filter views and reloads the
 * comments.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final int actionId;
    public final CreateEventFragment fragment;

    public TabClickListener(CreateEventFragment createEventFragment, int i) {
        this.actionId = i;
        this.fragment = createEventFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        CreateEventFragment createEventFragment;
        int i3;
        if (i == 0) {
            createEventFragment = this.fragment;
            i3 = CreateEventFragment.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(createEventFragment, "this$0");
            createEventFragment.getBottomSheetBehavior().setState(5);
        } else {
            createEventFragment = this.fragment;
            i3 = CreateEventFragment.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(createEventFragment, "this$0");
            TextView textView = createEventFragment.commentsTextView;
            if (textView != null) {
                textView.setText(createEventFragment.getString(R.string.All));
                // commentAccess changes before updateFilterViews and loadComments, so both see the
                // new value 1.
                createEventFragment.commentAccess = 1;
                createEventFragment.updateFilterViews();
                createEventFragment.loadComments();
                return;
            }
            // Reached only if commentsTextView is unset; the filter and the comments are then left
            // unchanged.
            Intrinsics.throwUninitializedPropertyAccessException("commentsTextView");
            throw null;
        }
    }
}
