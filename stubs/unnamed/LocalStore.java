package unnamed;

import app.document.DocumentKey;

import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

/*
 * Stand-in for an internal class of the Firestore client (its local store), which no public API
 * offers; only a merged library case of ActionTask reaches it, so it keeps just that case's members.
 */
public final class LocalStore {
    public final ReferenceSet localViewReferences = new ReferenceSet();
    public final Persistence persistence = new Persistence();
    public final SparseArray<TargetData> queryDataByTarget = new SparseArray<>();

    /** The store's persistence, which keeps the documents some view still references. */
    public static final class Persistence {
        private final ReferenceDelegate referenceDelegate = new ReferenceDelegate();

        public ReferenceDelegate getReferenceDelegate() {
            return referenceDelegate;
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
