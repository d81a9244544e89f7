package app.document;

/*
 * Stand-in for an internal class of the Firestore client (its local store and index backfill),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public final class DocumentValue {
    public final DocumentKey key;
    public final boolean valid;

    public DocumentValue(DocumentKey key, boolean valid) {
        this.key = key;
        this.valid = valid;
    }

    /** A document that does not exist (yet). */
    public static DocumentValue emptyFor(DocumentKey key) {
        return new DocumentValue(key, false);
    }
}
