/*
 * Orders MessageEntity values by ascending time.
 */
package app.ui2;

import app.model2.MessageEntity;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SortKeyComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t1, Object t2) {
        Comparable t1Time = ((MessageEntity) t1).time;
        Comparable t2Time = ((MessageEntity) t2).time;
        // compareValues treats null as smaller than any non-null value, so messages without a time
        // come first.
        return ComparisonsKt.compareValues(t1Time, t2Time);
    }
}
