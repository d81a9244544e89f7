// Stand-in for Firebase Cloud Functions (a server that can't be had here): the callable client plus a
// small in-process replacement of each function the app calls, doing its work against the Firestore and
// Auth stand-ins (see Backend). Results come through real Tasks completed on the main thread.
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static FirebaseFunctions instance;

    public static synchronized FirebaseFunctions getInstance() {
        if (instance == null) instance = new FirebaseFunctions();
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) { return new HttpsCallableReference(name); }
}
