package query;

import android.util.Pair;

import collection.ImmutableSortedMap;
import remote.TargetChange;
import unnamed.ImmutableSortedSet;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for an internal class of the Firestore client (its query listening: event manager, sync
 * engine and views), which no public API offers; only a merged library case of
 * app.camera.TaskRunner2 reaches it, so it keeps just that case's members.
 */
public final class DocumentView {
    /** The documents a view change leads to. */
    public static final class DocumentChanges {
        public final ImmutableSortedMap documents;

        public DocumentChanges(ImmutableSortedMap documents) {
            this.documents = documents;
        }
    }

    public final Query query;
    public final ImmutableSortedSet remoteKeys;
    /** 1 none, 2 local, 3 synced with the server. */
    public int syncState = 1;
    private ImmutableSortedMap documents = new ImmutableSortedMap();

    public DocumentView(Query query, ImmutableSortedSet remoteKeys) {
        this.query = query;
        this.remoteKeys = remoteKeys;
    }

    /** The view's documents once the given ones are merged in. */
    public DocumentChanges computeDocChanges(ImmutableSortedMap docChanges, DocumentChanges previousChanges) {
        ImmutableSortedMap merged = previousChanges != null ? previousChanges.documents : documents;
        for (Object key : docChanges.keys()) {
            merged = merged.insert((Comparable) key, docChanges.get(key));
        }
        return new DocumentChanges(merged);
    }

    /** Applies the changes: the snapshot first, then the limbo changes (none in this stand-in). */
    public Pair<ViewSnapshot, List<Object>> applyChanges(DocumentChanges changes, TargetChange targetChange) {
        documents = changes.documents;
        syncState = targetChange != null && targetChange.current ? 3 : 2;
        return Pair.create(new ViewSnapshot(query, documents, syncState != 3), new ArrayList<>());
    }
}
