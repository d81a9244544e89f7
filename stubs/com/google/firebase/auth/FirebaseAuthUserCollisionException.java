// Part of the stand-in for Firebase Auth (sign-in service, accounts in memory): the e-mail is taken.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String message) { super(errorCode, message); }
}
