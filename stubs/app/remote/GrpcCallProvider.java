package app.remote;

import app.async.ListHolder;

/*
 * Stand-in for an internal class of the Firestore client (its async queue and remote streams),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public class GrpcCallProvider {
    /** The queue that the provider's work runs on. */
    public final ListHolder workerQueue = new ListHolder();
    /** Resets the channel when a connection attempt takes too long; null when none is pending. */
    public ListHolder.ListItemHolder connectivityTimer;
    /** The channel that calls go through. */
    public ManagedChannel channel = new ManagedChannel();

    /** Called when the channel's connectivity changes. */
    public void onConnectivityStateChange(ManagedChannel channel) {
    }

    /** The RPC channel (the RPC library is not a dependency). */
    /** Shuts the given channel down and opens a new one for the calls that follow. */
    public void resetChannel(ManagedChannel old) {
        old.shutdownNow();
        channel = new ManagedChannel();
    }

    public static class ManagedChannel {
        public boolean shutdown;

        public void shutdownNow() {
            shutdown = true;
        }
    }
}
