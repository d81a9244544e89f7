package app.ui2;

import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import auth.AuthResultCallback;
import auth.FirebaseUser;
import authapi.AuthApiClient;
import authapi.AuthRequest;
import authapi.UpdatePasswordRequest;
import checks.Preconditions;
import firebase.FirebaseApp;
import functions.Function1;
import internal.Intrinsics;
import internal.Lambda;
import lang.Unit;
import payment.ListenerWrapperSecond;
import tasks.DatabaseTask;

/**
 * Sets the signed-in user's password to the text of the first new-password field.
 * PopBackStackCallback is registered on the returned task.
 */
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
        FirebaseUser user = FirebaseAuth.getInstance().currentUser;
        // Throws if no user is signed in.
        Intrinsics.checkNotNull(user);
        EditText editText = changePasswordFragment.newPassFirstEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newPassFirstEditText");
            throw null;
        }
        String newPassword = editText.getText().toString();
        // An empty password throws here, before any request is built.
        Preconditions.checkNotEmpty(newPassword);
        // Uses the auth instance of the user's own app, not the default one.
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(user.getApp());
        Preconditions.checkNotEmpty(newPassword);
        AuthApiClient apiClient = firebaseAuth.apiClient;
        FirebaseApp app = firebaseAuth.app;
        AuthResultCallback callback = new AuthResultCallback(firebaseAuth);
        AuthRequest request = new UpdatePasswordRequest(newPassword);
        request.setApp(app);
        request.setUser(user);
        // One callback object serves as both callback and listener.
        request.setCallback(callback);
        request.setListener(callback);
        DatabaseTask task = apiClient.execute(request);
        PopBackStackCallback listener = new PopBackStackCallback(changePasswordFragment);
        task.addListener(new ListenerWrapperSecond(6, listener));
        return Unit.INSTANCE;
    }
}
