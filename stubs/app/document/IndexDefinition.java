package app.document;

/*
 * Stand-in for an internal class of the Firestore client (its local store and index backfill),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public final class IndexDefinition {
    /** Makes index offsets. */
    public static final class OffsetFactory {
        /** The offset just past the given document. */
        public static IndexOffset fromEntry(IndexEntry entry) {
            return new IndexOffset(entry.readTime, entry.key, -1);
        }
    }
}
