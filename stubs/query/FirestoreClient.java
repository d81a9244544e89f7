package query;

/*
 * Stand-in for an internal class of the Firestore client (its query listening: event manager, sync
 * engine and views), which no public API offers; only a merged library case of
 * app.camera.TaskRunner2 reaches it, so it keeps just that case's members.
 */
public final class FirestoreClient {
    public final EventManager eventManager;

    public FirestoreClient(EventManager eventManager) {
        this.eventManager = eventManager;
    }
}
