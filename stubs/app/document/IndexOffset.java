package app.document;

/*
 * Stand-in for an internal class of the Firestore client (its local store and index backfill),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public final class IndexOffset implements Comparable<IndexOffset> {
    public final SnapshotVersion readTime;
    public final DocumentKey documentKey;
    public final int batchId;

    public IndexOffset(SnapshotVersion readTime, DocumentKey documentKey, int batchId) {
        this.readTime = readTime;
        this.documentKey = documentKey;
        this.batchId = batchId;
    }

    @Override
    public int compareTo(IndexOffset other) {
        int byTime = readTime.compareTo(other.readTime);
        return byTime != 0 ? byTime : documentKey.compareTo(other.documentKey);
    }

    @Override
    public String toString() {
        return "IndexOffset{readTime=" + readTime.timestamp + ", documentKey=" + documentKey.path + ", batchId=" + batchId + "}";
    }
}
