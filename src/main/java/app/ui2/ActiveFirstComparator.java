/*
 * Comparator for ChatUserEntity values that compares the negated isPinned flags with
 * compareValues, where false ranks below true. Two entries with the same flag compare as 0.
 */
package app.ui2;

import app.model2.ChatUserEntity;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ActiveFirstComparator<T> implements Comparator {
    // Pinned entries sort before the others.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(!((ChatUserEntity) first).isPinned, !((ChatUserEntity) second).isPinned);
    }
}
