package unnamed;

import app.document.DocumentKey;

/*
 * Stand-in for an internal class of the Firestore client (its local store), which no public API
 * offers; only a merged library case of ActionTask reaches it, so it keeps just that case's members.
 */
public final class DocumentReference implements Comparable<DocumentReference> {
    public final int targetId;
    public final DocumentKey key;

    public DocumentReference(int targetId, DocumentKey key) {
        this.targetId = targetId;
        this.key = key;
    }

    @Override
    public int compareTo(DocumentReference other) {
        int byKey = key.compareTo(other.key);
        return byKey != 0 ? byKey : Integer.compare(targetId, other.targetId);
    }
}
