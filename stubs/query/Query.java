package query;

/*
 * Stand-in for an internal class of the Firestore client (its query listening: event manager, sync
 * engine and views), which no public API offers; only a merged library case of
 * app.camera.TaskRunner2 reaches it, so it keeps just that case's members.
 */
public final class Query {
    public final String path;
    private Target target;

    public Query(String path) {
        this.path = path;
    }

    /** The target that the query listens to; made once. */
    public Target toTarget() {
        if (target == null) {
            target = new Target(path);
        }
        return target;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Query && ((Query) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
