package app.mutation;

import app.document.DocumentKey;

/*
 * Stand-in for an internal class of the Firestore client (its local store and index backfill),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public final class IndexCandidate {
    private final DocumentKey key;
    private final Object mutation;
    private final int batchId;

    public IndexCandidate(DocumentKey key, Object mutation, int batchId) {
        this.key = key;
        this.mutation = mutation;
        this.batchId = batchId;
    }

    public DocumentKey getKey() {
        return key;
    }

    public Object getMutation() {
        return mutation;
    }

    public int getBatchId() {
        return batchId;
    }
}
