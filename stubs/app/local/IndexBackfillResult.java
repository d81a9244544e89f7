package app.local;

import app.document.DocumentKey;
import app.document.IndexEntry;

import java.util.Collection;
import java.util.Map;

/*
 * Stand-in for an internal class of the Firestore client (its local store and index backfill),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public final class IndexBackfillResult {
    public final int batchId;
    public final Collection<Map.Entry<DocumentKey, IndexEntry>> entries;

    private IndexBackfillResult(int batchId, Collection<Map.Entry<DocumentKey, IndexEntry>> entries) {
        this.batchId = batchId;
        this.entries = entries;
    }

    public static IndexBackfillResult of(int batchId, Map<DocumentKey, IndexEntry> documents) {
        return new IndexBackfillResult(batchId, documents.entrySet());
    }
}
