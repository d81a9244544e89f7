package work;

/**
 * Stand-in for the task a merged library case of app.actionbar.DispatchRunnable runs on its
 * TaskHost: it counts the run on the host.
 */
public final class HostTask implements Runnable {
    private final TaskHost host;

    public HostTask(TaskHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.runs++;
    }
}
