package app.local;

import app.document.DocumentKey;
import app.document.IndexEntry;
import app.document.IndexOffset;
import app.document.SnapshotVersion;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for an internal class of the Firestore client (its local store and index backfill),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public class IndexStore {
    public final ArrayDeque<String> pendingGroups = new ArrayDeque<>();
    public final Map<String, IndexOffset> offsets = new HashMap<>();
    public final Map<DocumentKey, IndexEntry> entries = new HashMap<>();

    public String nextCollectionGroup() {
        return pendingGroups.poll();
    }

    public IndexOffset minOffset(String collectionGroup) {
        IndexOffset offset = offsets.get(collectionGroup);
        return offset != null ? offset : new IndexOffset(new SnapshotVersion(0), new DocumentKey(""), -1);
    }

    public void updateEntries(Collection<Map.Entry<DocumentKey, IndexEntry>> updated) {
        for (Map.Entry<DocumentKey, IndexEntry> entry : updated) {
            entries.put(entry.getKey(), entry.getValue());
        }
    }

    public void updateOffset(String collectionGroup, IndexOffset offset) {
        offsets.put(collectionGroup, offset);
    }
}
