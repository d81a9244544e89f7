// Part of the stand-in for the Firebase Firestore SDK (in-process document database): a document as read
// at one moment (or its absence).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    final FirebaseFirestore firestore;
    final String path;
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    public DocumentReference getReference() { return new DocumentReference(firestore, path); }

    public boolean exists() { return data != null; }

    public Map<String, Object> getData() { return Values.copy(data); }

    public boolean contains(String field) { return data != null && Values.get(data, field) != null; }

    public Object get(String field) { return data == null ? null : Values.get(data, field); }

    public String getString(String field) { return (String) get(field); }

    public Boolean getBoolean(String field) { return (Boolean) get(field); }

    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    public Double getDouble(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.doubleValue();
    }

    public Timestamp getTimestamp(String field) { return (Timestamp) get(field); }

    public Date getDate(String field) {
        Timestamp t = getTimestamp(field);
        return t == null ? null : t.toDate();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentSnapshot && ((DocumentSnapshot) o).path.equals(path) && Objects.equals(((DocumentSnapshot) o).data, data);
    }

    @Override
    public int hashCode() { return Objects.hash(path, data); }
}
