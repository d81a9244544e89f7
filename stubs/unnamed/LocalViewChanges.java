package unnamed;

import app.document.DocumentKey;

/*
 * Stand-in for an internal class of the Firestore client (its local store), which no public API
 * offers; only a merged library case of ActionTask reaches it, so it keeps just that case's members.
 */
public final class LocalViewChanges {
    private final int targetId;
    private final boolean fromCache;
    private final ImmutableSortedSet<DocumentKey> added;
    private final ImmutableSortedSet<DocumentKey> removed;

    public LocalViewChanges(int targetId, boolean fromCache, ImmutableSortedSet<DocumentKey> added,
                            ImmutableSortedSet<DocumentKey> removed) {
        this.targetId = targetId;
        this.fromCache = fromCache;
        this.added = added;
        this.removed = removed;
    }

    public int getTargetId() {
        return targetId;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public ImmutableSortedSet<DocumentKey> getAdded() {
        return added;
    }

    public ImmutableSortedSet<DocumentKey> getRemoved() {
        return removed;
    }
}
