/*
 * Orders NotificationEntity objects by their time field, ascending, through Kotlin's
 * compareValues, which puts a null time before any non-null one.
 */
package app.ui2;

import java.util.Comparator;

import app.model2.NotificationEntity;
import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator2<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((NotificationEntity) first).time, ((NotificationEntity) second).time);
    }
}
