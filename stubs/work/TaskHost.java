package work;

import java.util.concurrent.Executor;

/**
 * Stand-in for a library task host (internal there) whose executor a merged library case of
 * app.actionbar.DispatchRunnable runs a HostTask on: just those members.
 */
public final class TaskHost {
    public final Executor executor;
    public int runs;

    public TaskHost(Executor executor) {
        this.executor = executor;
    }
}
