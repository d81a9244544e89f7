/*
 * A click listener shared by two controls of the event creation fragment, told apart by the kind
 * fixed at construction. Kind 0 opens a payment screen on top of the current screen. Any other
 * kind sets the comments choice to the nobody option, refreshes the comments view and collapses
 * the comments section.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsClickListener implements View.OnClickListener {

    public final int kind;
    public final CreateEventFragment owner;

    public CommentsClickListener(CreateEventFragment createEventFragment, int kind) {
        this.kind = kind;
        this.owner = createEventFragment;
    }

    @Override
    public final void onClick(View view) {
        int state;
        switch (kind) {
            case 0:
                Fragment ownerFragment = owner;
                state = CreateEventFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(ownerFragment, "this$0");
                FragmentManager parentFragmentManager = ownerFragment.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // add keeps the current fragment underneath rather than replacing it, and
                // addToBackStack lets back navigation remove the payment screen again.
                transaction.add(R.id.main_fragment_container, new PaymentScreenFragment(), (String) null);
                transaction.addToBackStack((String) null);
                transaction.commit();
                break;
            default:
                CreateEventFragment eventFragment = owner;
                state = CreateEventFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(eventFragment, "this$0");
                TextView commentsView = (TextView) eventFragment.commentsTextView;
                if (commentsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentsTextView");
                    throw null;
                }

                commentsView.setText((CharSequence) eventFragment.getString(R.string.nobody));
                // The field is set before updateCommentsView runs, so the refresh reads the new
                // value; the label text has already been set from the string resource.
                eventFragment.commentAccess = 3;
                eventFragment.updateCommentsView();
                eventFragment.collapseComments();
        }
    }
}
