package query;

import app.remote.RemoteStore;
import unnamed.LocalStore;
import util.CoroutineScopes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for an internal class of the Firestore client (its query listening: event manager, sync
 * engine and views), which no public API offers; only a merged library case of
 * app.camera.TaskRunner2 reaches it, so it keeps just that case's members.
 */
public final class SyncEngine {
    /** Told of the snapshots of the views that changed. */
    public interface Callback {
        void onViewSnapshots(List<ViewSnapshot> snapshots);
    }

    public final LocalStore localStore;
    public final RemoteStore remoteStore;
    public final Map<Query, QueryView> queryViewsByQuery = new HashMap<>();
    public final Map<Integer, List<Query>> queriesByTarget = new HashMap<>();
    /** The limbo document changes of each target, in the order they came. */
    public final Map<Integer, List<Object>> limboChangesByTarget = new HashMap<>();
    public Callback syncEngineListener;

    public SyncEngine(LocalStore localStore, RemoteStore remoteStore) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
    }

    public void assertCallback(String method) {
        CoroutineScopes.hardAssert(syncEngineListener != null, "Trying to call %s before setting callback", method);
    }

    public void updateTrackedLimboDocuments(int targetId, List limboChanges) {
        List<Object> tracked = limboChangesByTarget.get(targetId);
        if (tracked == null) {
            tracked = new ArrayList<>();
            limboChangesByTarget.put(targetId, tracked);
        }
        tracked.addAll(limboChanges);
    }
}
