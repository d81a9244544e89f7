package capture;

/*
 * Stand-in for an internal class of a library that only a merged library case of
 * app.camera.TaskRunner2 reaches (kind 0 runs a pending action of it); it keeps just that member.
 */
public final class SessionCoordinator {
    /** An action that waits to be run. */
    public interface PendingAction {
        void execute();
    }
}
