// Part of the stand-in for Firebase Cloud Functions (run in-process): a function that failed.
package com.google.firebase.functions;

import com.google.firebase.FirebaseException;

public class FirebaseFunctionsException extends FirebaseException {
    public enum Code { NOT_FOUND, INVALID_ARGUMENT, PERMISSION_DENIED }

    private final Code code;

    FirebaseFunctionsException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() { return code; }
}
