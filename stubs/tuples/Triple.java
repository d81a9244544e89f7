package tuples;

/*
 * Stand-in for the result of a Firestore client's local query (internal there): three values, read
 * as fields; only a merged library case of app.camera.TaskRunner2 reaches it.
 */
public final class Triple {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
