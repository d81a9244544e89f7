package query;

/*
 * Stand-in for an internal class of the Firestore client (its query listening: event manager, sync
 * engine and views), which no public API offers; only a merged library case of
 * app.camera.TaskRunner2 reaches it, so it keeps just that case's members.
 */
public final class Target {
    public final String path;

    public Target(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Target && ((Target) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
