package query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for an internal class of the Firestore client (its query listening: event manager, sync
 * engine and views), which no public API offers; only a merged library case of
 * app.camera.TaskRunner2 reaches it, so it keeps just that case's members.
 */
public class EventManager implements SyncEngine.Callback {
    /** Whether the client is known to reach the server. */
    public enum OnlineState { UNKNOWN, ONLINE, OFFLINE }

    /** The listeners of one query and the last snapshot of its view. */
    public static final class QueryListenersInfo {
        public final List<QueryListener> listeners = new ArrayList<>();
        public ViewSnapshot viewSnapshot;
    }

    public final SyncEngine syncEngine;
    public final Map<Query, QueryListenersInfo> queries = new HashMap<>();
    public final List<Runnable> snapshotsInSyncListeners = new ArrayList<>();
    public OnlineState onlineState = OnlineState.UNKNOWN;

    public EventManager(SyncEngine syncEngine) {
        this.syncEngine = syncEngine;
        syncEngine.syncEngineListener = this;
    }

    public void raiseSnapshotsInSyncEvent() {
        for (Runnable listener : snapshotsInSyncListeners) {
            listener.run();
        }
    }

    @Override
    public void onViewSnapshots(List<ViewSnapshot> snapshots) {
        boolean raisedEvent = false;
        for (ViewSnapshot snapshot : snapshots) {
            QueryListenersInfo info = queries.get(snapshot.query);
            if (info != null) {
                for (QueryListener listener : info.listeners) {
                    if (listener.onViewSnapshot(snapshot)) {
                        raisedEvent = true;
                    }
                }
                info.viewSnapshot = snapshot;
            }
        }
        if (raisedEvent) {
            raiseSnapshotsInSyncEvent();
        }
    }
}
