/*
 * Orders StoryEntity items by time in ascending order; compareValues puts a null time before any
 * non-null one.
 */
package app.ui.handlers;

import java.util.Comparator;

import app.model2.StoryEntity;
import kotlin.comparisons.ComparisonsKt;

public final class ItemOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((StoryEntity) obj).time, ((StoryEntity) obj2).time);
    }
}
