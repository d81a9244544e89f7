package app.actionbar;

/*
 * Stand-in for a library internal that only merged library cases of app.actionbar.TaskRunnable
 * reach (the first commit names it but not its library): just the members they use.
 */
public final class TaskQueue {
    /** Told when a queued task has run. */
    public interface Listener {
        void onFinished();
    }
}
