// Part of the stand-in for Firebase Auth (sign-in service, accounts in memory): makes e-mail credentials.
package com.google.firebase.auth;

public class EmailAuthProvider {
    private EmailAuthProvider() {}

    public static AuthCredential getCredential(String email, String password) {
        return new EmailAuthCredential(email, password);
    }
}
