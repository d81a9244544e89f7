// Stand-in for Firebase Storage (a file server that can't be had here): a small replacement that keeps
// uploaded bytes under the app's files folder and hands out file:// URIs of them as download URLs.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;
import java.io.File;

public class FirebaseStorage {
    private static FirebaseApp app;
    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        // one per default app, as the SDK keeps it; a new default app starts afresh
        if (app != FirebaseApp.getInstance()) {
            app = FirebaseApp.getInstance();
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() { return new StorageReference(this, ""); }

    public StorageReference getReference(String location) { return getReference().child(location); }

    File root() { return new File(app.getApplicationContext().getFilesDir(), "storage"); }
}
