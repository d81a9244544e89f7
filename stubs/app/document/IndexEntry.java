package app.document;

/*
 * Stand-in for an internal class of the Firestore client (its local store and index backfill),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public final class IndexEntry {
    public final DocumentKey key;
    public final SnapshotVersion readTime;

    public IndexEntry(DocumentKey key, SnapshotVersion readTime) {
        this.key = key;
        this.readTime = readTime;
    }
}
