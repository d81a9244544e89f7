package app.local;

import app.document.DocumentKey;
import app.document.DocumentValue;

/*
 * Stand-in for an internal class of the Firestore client (its local store and index backfill),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public class BlobDecoder {
    /** The document stored in a row. */
    public DocumentValue decode(byte[] bytes, int readTime) {
        return DocumentValue.emptyFor(new DocumentKey(new String(bytes, java.nio.charset.StandardCharsets.UTF_8)));
    }

    /** The same, under the name that app.camera.CallbackAdapter2 calls. */
    public DocumentValue decodeDocument(byte[] bytes, int readTime) {
        return decode(bytes, readTime);
    }
}
