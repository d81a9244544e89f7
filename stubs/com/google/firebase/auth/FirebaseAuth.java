// Stand-in for Firebase Auth (a sign-in service, which is not rebuilt here): accounts live in memory;
// creating an account whose e-mail is taken and signing in with a wrong password fail as the service
// does. Results come through real Tasks completed on the main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseApp app;
    private static FirebaseAuth instance;
    final Map<String, FirebaseUser> accounts = new LinkedHashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        // one per default app, as the SDK keeps it; a new default app starts afresh
        if (app != FirebaseApp.getInstance()) {
            app = FirebaseApp.getInstance();
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() { return currentUser; }

    public String getUid() { return currentUser == null ? null : currentUser.getUid(); }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        synchronized (accounts) {
            if (accounts.containsKey(email))
                return failed(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
            if (password.length() < 6)
                return failed(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]"));
            FirebaseUser user = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", "").substring(0, 28), email, password);
            accounts.put(email, user);
            return signedIn(user);
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        synchronized (accounts) {
            FirebaseUser user = accounts.get(email);
            if (user == null)
                return failed(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
            if (!user.password.equals(password))
                return failed(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
            return signedIn(user);
        }
    }

    public void signOut() { setCurrentUser(null); }

    void setCurrentUser(FirebaseUser user) {
        currentUser = user;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        setCurrentUser(user);
        return done(() -> user);
    }

    /** The server side the Functions stand-in uses: the account of an e-mail, or null. */
    public FirebaseUser findAccount(String email) {
        synchronized (accounts) {
            return accounts.get(email);
        }
    }

    static Handler main() { return new Handler(Looper.getMainLooper()); }

    static <T> Task<T> done(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        main().post(() -> source.setResult(value));
        return source.getTask();
    }

    static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        main().post(() -> source.setException(e));
        return source.getTask();
    }
}
