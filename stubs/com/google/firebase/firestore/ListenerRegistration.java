// Part of the stand-in for the Firebase Firestore SDK (in-process document database): stops a snapshot
// listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
