package unnamed;

/*
 * Stand-in for an internal class of a Firebase client library (package-private or internal there);
 * only a merged library case of ActionTask reaches it, so it keeps just that case's members.
 */
public final class DelegatingScheduledFuture {
    /** Completes the scheduled future. */
    public interface Completer {
        void set(Object value);

        void setException(Throwable throwable);
    }
}
