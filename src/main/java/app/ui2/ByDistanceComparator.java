/*
 * Orders NotificationEntity objects by ascending time; compareValues puts a null time before any
 * non-null one.
 */
package app.ui2;

import java.util.Comparator;

import app.model2.NotificationEntity;
import kotlin.comparisons.ComparisonsKt;

public final class ByDistanceComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((NotificationEntity) obj).time, ((NotificationEntity) obj2).time);
    }
}
