package app.local;

import app.document.DocumentKey;
import app.document.DocumentValue;
import app.document.IndexEntry;
import app.document.IndexOffset;
import app.document.SnapshotVersion;
import app.mutation.IndexCandidate;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/*
 * Stand-in for an internal class of the Firestore client (its local store and index backfill),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public class LocalDocuments {
    public final DocumentCache documentCache = new DocumentCache();
    public final OverlayCache overlayCache = new OverlayCache();

    /** Adds the overlays of documents that have none yet. */
    public void populateOverlays(Map<DocumentKey, IndexCandidate> overlays, Set<DocumentKey> keys) {
        for (DocumentKey key : keys) {
            if (!overlays.containsKey(key)) {
                IndexCandidate overlay = overlayCache.overlays.get(key);
                if (overlay != null) {
                    overlays.put(key, overlay);
                }
            }
        }
    }

    /** The index entries of the documents as the overlays leave them. */
    public Map<DocumentKey, IndexEntry> computeViews(Map<DocumentKey, DocumentValue> documents,
                                                    Map<DocumentKey, IndexCandidate> overlays, Set<DocumentKey> existenceStateChanged) {
        Map<DocumentKey, IndexEntry> views = new HashMap<>();
        for (DocumentKey key : documents.keySet()) {
            views.put(key, new IndexEntry(key, new SnapshotVersion(overlays.containsKey(key) ? 1 : 0)));
        }
        return views;
    }

    /** The stored documents. */
    public static class DocumentCache {
        public final Map<DocumentKey, DocumentValue> documents = new HashMap<>();

        public Map<DocumentKey, DocumentValue> getAll(String collectionGroup, IndexOffset offset, int limit) {
            Map<DocumentKey, DocumentValue> result = new HashMap<>();
            for (Map.Entry<DocumentKey, DocumentValue> entry : documents.entrySet()) {
                if (result.size() < limit && entry.getKey().path.startsWith(collectionGroup)) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
            return result;
        }

        public DocumentValue get(DocumentKey key) {
            DocumentValue value = documents.get(key);
            return value != null ? value : DocumentValue.emptyFor(key);
        }
    }

    /** The pending local changes. */
    public static class OverlayCache {
        public final Map<DocumentKey, IndexCandidate> overlays = new HashMap<>();

        public Map<DocumentKey, IndexCandidate> getOverlays(int sinceBatchId, int limit, String collectionGroup) {
            Map<DocumentKey, IndexCandidate> result = new HashMap<>();
            for (Map.Entry<DocumentKey, IndexCandidate> entry : overlays.entrySet()) {
                if (result.size() < limit && entry.getValue().getBatchId() > sinceBatchId
                        && entry.getKey().path.startsWith(collectionGroup)) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
            return result;
        }
    }
}
