package app.remote;

/*
 * Stand-in for an internal class of the Firestore client (its async queue and remote streams),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public class GrpcCallProvider {
    /** Called when the channel's connectivity changes. */
    public void onConnectivityStateChange(ManagedChannel channel) {
    }

    /** The RPC channel (the RPC library is not a dependency). */
    public static class ManagedChannel {
    }
}
