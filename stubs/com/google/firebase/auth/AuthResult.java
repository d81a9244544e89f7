// Part of the stand-in for Firebase Auth (sign-in service, accounts in memory): the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
