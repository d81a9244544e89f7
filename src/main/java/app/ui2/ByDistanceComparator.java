package app.ui2;

import java.util.Comparator;

import e0.CoroutineScopes;
import app.model2.NotificationEntity;

/**
 * Orders notifications by their time field via compareValues.
 */
public final class ByDistanceComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CoroutineScopes.compareValues(((NotificationEntity) obj).time, ((NotificationEntity) obj2).time);
    }
}
