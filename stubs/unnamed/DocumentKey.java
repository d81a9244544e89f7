package unnamed;

/*
 * Stand-in for an internal class of the Firestore client (its local store), which no public API
 * offers; only a merged library case of ActionTask reaches it, so it keeps just that case's members.
 */
public final class DocumentKey implements Comparable<DocumentKey> {
    public final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(DocumentKey other) {
        return path.compareTo(other.path);
    }
}
