/*
 * Ignores its argument and sets the signed-in Firebase user's password to the text of the first
 * new-password field. When that update succeeds, it runs a PopBackStackCallback for the
 * change-password fragment.
 */
package app.ui2;

import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.auth.FirebaseUser;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import payment.ListenerWrapperSecond;
import com.google.android.gms.tasks.Task;

public final class PasswordChangeAction extends Lambda implements Function1 {
    public final ChangePasswordFragment owner;

    public PasswordChangeAction(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.owner = changePasswordFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ChangePasswordFragment changePasswordFragment = this.owner;
        int i = ChangePasswordFragment.INITIAL_VALUE;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // With nobody signed in, getCurrentUser returns null and this throws NullPointerException
        // before the field is read.
        Intrinsics.checkNotNull(user);
        EditText editText = changePasswordFragment.newPassFirstEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newPassFirstEditText");
            throw null;
        }
        String newPassword = editText.getText().toString();
        // An empty field throws IllegalArgumentException here, so updatePassword is never called
        // with empty text.
        Preconditions.checkNotEmpty(newPassword);
        Preconditions.checkNotEmpty(newPassword);
        // updatePassword returns a Task at once. This method returns Unit immediately, and the
        // registered listener runs later only if the task succeeds.
        Task task = user.updatePassword(newPassword);
        PopBackStackCallback listener = new PopBackStackCallback(changePasswordFragment);
        task.addOnSuccessListener(new ListenerWrapperSecond(6, listener));
        return Unit.INSTANCE;
    }
}
