package app.remote;

/*
 * Stand-in for an internal class of the Firestore client (its async queue and remote streams),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public class RemoteStore {
    public final TimerController onlineStateTracker = new TimerController();
    public boolean networkEnabled;
    private int restarts;
    /** The targets being listened to, by target id. */
    public final java.util.Map<Integer, unnamed.TargetData> listenTargets = new java.util.HashMap<>();

    public void restartNetwork() {
        restarts++;
    }

    /** Starts listening to a target; a target already listened to is not listened to twice. */
    public void listen(unnamed.TargetData targetData) {
        if (!listenTargets.containsKey(targetData.targetId)) {
            listenTargets.put(targetData.targetId, targetData);
        }
    }
}
