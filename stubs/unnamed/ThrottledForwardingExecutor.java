package unnamed;

import java.util.concurrent.Semaphore;

/*
 * Stand-in for an internal class of a Firebase client library (package-private or internal there);
 * only a merged library case of ActionTask reaches it, so it keeps just that case's members.
 */
public final class ThrottledForwardingExecutor {
    public final Semaphore availableSlots;

    public ThrottledForwardingExecutor(int maximumConcurrency) {
        availableSlots = new Semaphore(maximumConcurrency);
    }
}
