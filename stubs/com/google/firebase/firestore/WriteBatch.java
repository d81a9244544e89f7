// Part of the stand-in for the Firebase Firestore SDK (in-process document database): writes that commit
// together.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<Write> writes = new ArrayList<>();

    WriteBatch(FirebaseFirestore firestore) { this.firestore = firestore; }

    public WriteBatch set(DocumentReference ref, Object data) {
        writes.add(ref.setWrite(data, false));
        return this;
    }

    public WriteBatch update(DocumentReference ref, Map<String, Object> data) {
        writes.add(ref.updateWrite(data));
        return this;
    }

    public WriteBatch delete(DocumentReference ref) {
        writes.add(new Write(ref.getPath(), null, false, false, true));
        return this;
    }

    public Task<Void> commit() { return firestore.write(writes); }
}
