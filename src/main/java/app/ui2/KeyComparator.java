/*
 * Orders MessageEntity objects by ascending time, and compareValues puts a null time before any
 * non-null one.
 */
package app.ui2;

import java.util.Comparator;

import app.model2.MessageEntity;
import kotlin.comparisons.ComparisonsKt;

public final class KeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((MessageEntity) o1).time, ((MessageEntity) o2).time);
    }
}
