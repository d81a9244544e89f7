package app.remote;

/*
 * Stand-in for an internal class of the Firestore client (its async queue and remote streams),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public enum StreamState {
    Initial, Open, Healthy, Backoff, Error
}
