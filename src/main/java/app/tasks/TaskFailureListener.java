package app.tasks;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalritra.heavenappandroid.R;

import app.ui2.AuthScreenFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Failure listener of a task; kind 1 is the sign-in of AuthScreenFragment, whose target must be
 * that fragment. It shows the password error state that PasswordTextWatcher clears on the next
 * edit, and enables the enter button again.
 */
public final class TaskFailureListener implements OnFailureListener {
    public final int kind;
    public final Object target;

    public TaskFailureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exc) {
        AuthScreenFragment fragment = (AuthScreenFragment) this.target;
        Intrinsics.checkNotNullParameter(exc, "it");
        fragment.enterBtn.setEnabled(true);
        fragment.passErrorStateView.setVisibility(View.VISIBLE);
        fragment.passConstraintLayout.setBackgroundResource(R.drawable.error_red_gradient);
        fragment.passwordEditText.setBackgroundResource(R.drawable.error_red_gradient);
        fragment.passDescriptionTextView.setText(fragment.getString(R.string.incorrect_username));
        // Both views move 16 px above their default Y, so repeated failures do not add up.
        fragment.passwordEditText.setY(fragment.defaultPasswordY() - 16.0f);
        fragment.passDescriptionTextView.setY(fragment.defaultDescriptionY() - 16.0f);
    }
}
