package query;

import com.google.firebase.firestore.EventListener;

/*
 * Stand-in for an internal class of the Firestore client (its query listening: event manager, sync
 * engine and views), which no public API offers; only a merged library case of
 * app.camera.TaskRunner2 reaches it, so it keeps just that case's members.
 */
public final class QueryListener {
    public final Query query;
    private final EventListener<ViewSnapshot> listener;
    public EventManager.OnlineState onlineState = EventManager.OnlineState.UNKNOWN;
    public ViewSnapshot snapshot;
    public boolean raisedInitialEvent;

    public QueryListener(Query query, EventListener<ViewSnapshot> listener) {
        this.query = query;
        this.listener = listener;
    }

    /** A snapshot from the cache waits until it has documents or the client is known offline. */
    public boolean shouldRaiseInitialEvent(ViewSnapshot snapshot, EventManager.OnlineState onlineState) {
        if (!snapshot.fromCache) {
            return true;
        }
        return !snapshot.documents.isEmpty() || onlineState == EventManager.OnlineState.OFFLINE;
    }

    public void raiseInitialEvent(ViewSnapshot snapshot) {
        raisedInitialEvent = true;
        listener.onEvent(snapshot, null);
    }

    /** Hands the snapshot on when it is due; true when the listener was told. */
    public boolean onViewSnapshot(ViewSnapshot newSnapshot) {
        boolean raised = false;
        if (!raisedInitialEvent) {
            if (shouldRaiseInitialEvent(newSnapshot, onlineState)) {
                raiseInitialEvent(newSnapshot);
                raised = true;
            }
        } else {
            listener.onEvent(newSnapshot, null);
            raised = true;
        }
        snapshot = newSnapshot;
        return raised;
    }
}
