package app.document;

/*
 * Stand-in for an internal class of the Firestore client (its local store and index backfill),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public final class SnapshotVersion implements Comparable<SnapshotVersion> {
    public final long timestamp;

    public SnapshotVersion(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(SnapshotVersion other) {
        return Long.compare(timestamp, other.timestamp);
    }
}
