// Part of the stand-in for the Firebase Firestore SDK (in-process document database): one document added,
// modified or removed between two snapshots of a query.
package com.google.firebase.firestore;

public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final QueryDocumentSnapshot document;
    private final Type type;

    DocumentChange(QueryDocumentSnapshot document, Type type) {
        this.document = document;
        this.type = type;
    }

    public QueryDocumentSnapshot getDocument() { return document; }

    public Type getType() { return type; }
}
