// Part of the stand-in for the Firebase Firestore SDK (in-process document database): the documents of a
// query at one moment, with the changes since the listener's previous snapshot.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final Query query;
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes = new ArrayList<>();

    QuerySnapshot(Query query, List<QueryDocumentSnapshot> documents, QuerySnapshot previous) {
        this.query = query;
        this.documents = documents;
        List<QueryDocumentSnapshot> before = previous == null ? new ArrayList<>() : previous.documents;
        for (QueryDocumentSnapshot old : before)
            if (documents.stream().noneMatch(d -> d.path.equals(old.path)))
                changes.add(new DocumentChange(old, DocumentChange.Type.REMOVED));
        for (QueryDocumentSnapshot doc : documents) {
            QueryDocumentSnapshot old = before.stream().filter(d -> d.path.equals(doc.path)).findFirst().orElse(null);
            if (old == null) changes.add(new DocumentChange(doc, DocumentChange.Type.ADDED));
            else if (!old.equals(doc)) changes.add(new DocumentChange(doc, DocumentChange.Type.MODIFIED));
        }
    }

    public Query getQuery() { return query; }

    public List<DocumentSnapshot> getDocuments() { return new ArrayList<>(documents); }

    public List<DocumentChange> getDocumentChanges() { return changes; }

    public int size() { return documents.size(); }

    public boolean isEmpty() { return documents.isEmpty(); }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() { return documents.iterator(); }

    @Override
    public boolean equals(Object o) { return o instanceof QuerySnapshot && ((QuerySnapshot) o).documents.equals(documents); }

    @Override
    public int hashCode() { return documents.hashCode(); }
}
