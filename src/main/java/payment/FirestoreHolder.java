package payment;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreHolder {
    /**
     * Read once when the holder is created; later reads of db return the same instance.
     */
    public final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /** db, as the visibility settings name it. */
    public final FirebaseFirestore firestore = db;
}
