// Part of the stand-in for the Firebase Firestore SDK (in-process document database): one document path;
// reads, writes and listeners on it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    public String getPath() { return path; }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() { return FirebaseFirestore.done(snapshot()); }

    public Task<Void> set(Object data) { return firestore.write(Collections.singletonList(setWrite(data, false))); }

    public Task<Void> set(Object data, SetOptions options) {
        return firestore.write(Collections.singletonList(setWrite(data, options.merge)));
    }

    public Task<Void> update(Map<String, Object> data) {
        return firestore.write(Collections.singletonList(updateWrite(data)));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return update(fields(field, value, moreFieldsAndValues));
    }

    public Task<Void> delete() {
        return firestore.write(Collections.singletonList(new Write(path, null, false, false, true)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return new ListenerRegistrationImpl<>(firestore, last -> snapshot(), listener);
    }

    DocumentSnapshot snapshot() {
        synchronized (firestore) {
            return new DocumentSnapshot(firestore, path, Values.copy(firestore.docs.get(path)));
        }
    }

    Write setWrite(Object data, boolean merge) {
        if (!(data instanceof Map)) throw new IllegalArgumentException("Only maps can be written: " + data);
        return new Write(path, Values.normalizeKeys((Map<?, ?>) data), merge, false, false);
    }

    Write updateWrite(Map<String, Object> data) { return new Write(path, data, false, true, false); }

    static Map<String, Object> fields(String field, Object value, Object... more) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < more.length; i += 2) data.put((String) more[i], more[i + 1]);
        return data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() { return path.hashCode(); }
}
