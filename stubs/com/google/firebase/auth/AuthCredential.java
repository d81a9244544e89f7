// Part of the stand-in for Firebase Auth (sign-in service, accounts in memory): proof of an account, for
// re-authentication.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {}
}
