package unnamed;

import java.util.concurrent.ExecutorService;

/*
 * Stand-in for an internal class of a Firebase client library (its delegating scheduled executor);
 * only merged library cases reach it, so it keeps just their members.
 */
public final class DelegatingScheduledExecutorService {
    public final ExecutorService delegate;

    public DelegatingScheduledExecutorService(ExecutorService delegate) {
        this.delegate = delegate;
    }
}
