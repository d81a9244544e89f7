/*
 * Orders Event objects by the result of PinsFragment.isNotKeyedByCurrentUser, which is called for
 * both events on every comparison.
 */
package app.ui2;

import app.model2.Event;

import com.zalritra.heavenappandroid.ui.screens.PinsFragment;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class CardPriorityComparator<T> implements Comparator {
    public final PinsFragment fragment;


    public CardPriorityComparator(PinsFragment pinsFragment) {
        this.fragment = pinsFragment;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        Boolean t1Key = Boolean.valueOf(PinsFragment.isNotKeyedByCurrentUser(this.fragment, (Event) t1));
        Boolean t2Key = Boolean.valueOf(PinsFragment.isNotKeyedByCurrentUser(this.fragment, (Event) t2));
        // Booleans compare false before true, so events for which the check returns false come
        // first. Under a stable sort, ties keep their earlier order.
        return ComparisonsKt.compareValues(t1Key, t2Key);
    }
}
