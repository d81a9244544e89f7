package app.ui2;

import app.model2.ChatUserEntity;

import java.util.Comparator;

/**
 * Raw Comparator: both arguments must be ChatUserEntity, or the casts throw ClassCastException.
 */
public final class ActiveFirstComparator<T> implements Comparator {
    // Pinned entries sort before the others.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return e0.k_2.q(!((ChatUserEntity) first).isPinned, !((ChatUserEntity) second).isPinned);
    }
}
