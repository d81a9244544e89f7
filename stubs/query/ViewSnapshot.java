package query;

import collection.ImmutableSortedMap;

/*
 * Stand-in for an internal class of the Firestore client (its query listening: event manager, sync
 * engine and views), which no public API offers; only a merged library case of
 * app.camera.TaskRunner2 reaches it, so it keeps just that case's members.
 */
public final class ViewSnapshot {
    public final Query query;
    public final ImmutableSortedMap documents;
    public final boolean fromCache;

    public ViewSnapshot(Query query, ImmutableSortedMap documents, boolean fromCache) {
        this.query = query;
        this.documents = documents;
        this.fromCache = fromCache;
    }
}
