package app.document;

/*
 * Stand-in for an internal class of the Firestore client (its local store and index backfill),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public final class DocumentKey implements Comparable<DocumentKey> {
    public static final unnamed.ImmutableSortedSet<DocumentKey> EMPTY_KEY_SET = new unnamed.ImmutableSortedSet<>();

    public final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(DocumentKey other) {
        return path.compareTo(other.path);
    }
}
