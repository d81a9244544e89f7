// Part of the stand-in for the Firebase Firestore SDK (in-process document database): receives a snapshot
// at once and again on every change.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
