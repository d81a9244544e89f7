// Part of the stand-in for Firebase Auth (sign-in service, accounts in memory): an e-mail and password.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    final String email, password;

    EmailAuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
