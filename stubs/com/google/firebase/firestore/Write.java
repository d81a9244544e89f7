// Part of the stand-in for the Firebase Firestore SDK (in-process document database): one set, update or
// delete of a document, applied by FirebaseFirestore.commit.
package com.google.firebase.firestore;

import java.util.Map;

final class Write {
    final String path;
    final Map<String, Object> data;
    final boolean merge, update, delete;

    Write(String path, Map<String, Object> data, boolean merge, boolean update, boolean delete) {
        this.path = path;
        this.data = data;
        this.merge = merge;
        this.update = update;
        this.delete = delete;
    }

    Map<String, Object> apply(Map<String, Object> old) throws FirebaseFirestoreException {
        if (delete) return null;
        if (update && old == null)
            throw new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
        return Values.applyFields(merge || update ? old : null, data, update);
    }
}
