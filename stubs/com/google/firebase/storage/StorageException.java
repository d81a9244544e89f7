// Part of the stand-in for Firebase Storage (uploads kept under the app's files folder): a failed upload
// or a missing object.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {
    StorageException(String message, Throwable cause) { super(message, cause); }
}
