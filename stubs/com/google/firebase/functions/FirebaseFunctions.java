// Stand-in for Firebase Cloud Functions (a server that can't be had here): the callable client plus a
// small in-process replacement of each function the app calls, doing its work against the Firestore and
// Auth stand-ins (see Backend). Results come through real Tasks completed on the main thread.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;
public class FirebaseFunctions {
    private static FirebaseApp app;
    private static FirebaseFunctions instance;
    public final ContextProvider connection = new ContextProvider();

    public static synchronized FirebaseFunctions getInstance() {
        // one per default app, as the SDK keeps it; a new default app starts afresh
        if (app != FirebaseApp.getInstance()) {
            app = FirebaseApp.getInstance();
            instance = new FirebaseFunctions();
        }
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) { return new HttpsCallableReference(this, name); }
}
