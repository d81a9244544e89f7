/*
 * Orders StoryEntity values by their time field in ascending order through compareValues, which
 * puts a null time first.
 */
package app.ui.handlers;

import java.util.Comparator;

import app.model2.StoryEntity;
import kotlin.comparisons.ComparisonsKt;

public final class SortByKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(
            ((StoryEntity) a).time,
            ((StoryEntity) b).time
        );
    }
}
