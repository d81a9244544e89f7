package unnamed;

import app.document.DocumentKey;

import android.util.SparseArray;

import collection.ImmutableSortedMap;
import query.Query;
import tuples.Triple;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/*
 * Stand-in for an internal class of the Firestore client (its local store), which no public API
 * offers; only merged library cases of ActionTask and app.camera.TaskRunner2 reach it, so it keeps
 * just their members.
 */
public final class LocalStore {
    public final ReferenceSet localViewReferences = new ReferenceSet();
    public final Persistence persistence = new Persistence();
    public final SparseArray<TargetData> queryDataByTarget = new SparseArray<>();
    public final TargetCache targetCache = new TargetCache();
    public final Map<Object, Integer> targetIdByTarget = new HashMap<>();

    /** The target allocated inside a transaction, handed out of it. */
    public static final class AllocateQueryHolder {
        public TargetData cached;
        public int targetId;
    }

    /** The stored data of each target, and the ids handed out so far. */
    public static final class TargetCache {
        private final Map<Object, TargetData> targets = new HashMap<>();
        private int highestTargetId;

        public TargetData getTargetData(Object target) {
            return targets.get(target);
        }

        public void addTargetData(TargetData targetData) {
            targets.put(targetData.target, targetData);
            highestTargetId = Math.max(highestTargetId, targetData.targetId);
        }

        public int nextTargetId() {
            return highestTargetId + 2;
        }
    }

    /**
     * Runs the query against the local documents: (the query, its documents, the keys the server
     * reported for its target). This stand-in keeps no documents and hears from no server.
     */
    public Triple executeQuery(Query query, boolean usePreviousResults) {
        return new Triple(query, new ImmutableSortedMap<DocumentKey, Object>(), new ImmutableSortedSet<DocumentKey>());
    }

    /** The store's persistence, which keeps the documents some view still references. */
    public static final class Persistence {
        private final ReferenceDelegate referenceDelegate = new ReferenceDelegate();

        public ReferenceDelegate getReferenceDelegate() {
            return referenceDelegate;
        }

        /** Runs the work of a transaction (the stand-in keeps everything in memory). */
        public void runTransaction(String action, Runnable operation) {
            operation.run();
        }
    }

    /** Tracks documents that lost their last reference. */
    public static final class ReferenceDelegate {
        public final Set<DocumentKey> orphaned = new HashSet<>();

        public void removeReference(DocumentKey key) {
            orphaned.add(key);
        }
    }
}
