package unnamed;

import java.util.Set;

/*
 * Stand-in for an internal class of a Firebase client library (package-private or internal there);
 * only a merged library case of ActionTask reaches it, so it keeps just that case's members.
 */
public final class LazySet {
    public final Set<Object> providers;
    public volatile Set<Object> actualSet;

    public LazySet(Set<Object> providers) {
        this.providers = providers;
    }
}
