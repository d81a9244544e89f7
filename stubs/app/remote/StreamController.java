package app.remote;

/*
 * Stand-in for an internal class of the Firestore client (its async queue and remote streams),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public class StreamController {
    public static final int DEFAULT_STATE = 0;

    public StreamState state = StreamState.Initial;
    private boolean started;

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /** Open once the server has answered, and still while healthy. */
    public boolean isOpen() {
        return state == StreamState.Open || state == StreamState.Healthy;
    }

    /** Handles a message the server sent. */
    public void onNext(Object response) {
    }

    /** Ends the stream in the given state. */
    public void close(StreamState finalState, Status status) {
        started = false;
        state = finalState;
    }

    /** Receives the stream's events. */
    public class StreamObserver {
        public final StreamController this$0 = StreamController.this;
    }
}
