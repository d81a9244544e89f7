// Part of the stand-in for Firebase Auth (sign-in service, accounts in memory): one account.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid, email;
    String password;

    FirebaseUser(FirebaseAuth auth, String uid, String email, String password) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public String getUid() { return uid; }

    public String getEmail() { return email; }

    public Task<Void> reauthenticate(AuthCredential credential) {
        EmailAuthCredential c = (EmailAuthCredential) credential;
        if (!c.email.equals(email) || !c.password.equals(password))
            return FirebaseAuth.failed(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
        return FirebaseAuth.done(null);
    }

    public Task<Void> updatePassword(String newPassword) {
        if (newPassword.length() < 6)
            return FirebaseAuth.failed(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]"));
        setPassword(newPassword);
        return FirebaseAuth.done(null);
    }

    /** The server side the Functions stand-in uses to set a new password. */
    public void setPassword(String newPassword) {
        synchronized (auth.accounts) {
            password = newPassword;
        }
    }

    public Task<Void> delete() {
        synchronized (auth.accounts) {
            auth.accounts.remove(email);
        }
        if (this == auth.getCurrentUser()) auth.setCurrentUser(null);
        return FirebaseAuth.done(null);
    }
}
