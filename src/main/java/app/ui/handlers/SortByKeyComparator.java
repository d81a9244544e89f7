package app.ui.handlers;

import java.util.Comparator;

import app.model2.StoryEntity;
import app.util.CoroutineScopes;

/**
 * Sorts StoryEntity values by time in ascending order. Any other element type throws
 * ClassCastException.
 */
public final class SortByKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return CoroutineScopes.compareValues(
            ((StoryEntity) a).time,
            ((StoryEntity) b).time
        );
    }
}
