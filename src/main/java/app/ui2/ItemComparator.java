/*
 * Orders Event objects by the Boolean that PinsFragment.eventSortFlag gives for each one.
 * compareValues puts null first, then false before true. Both arguments are cast to Event, so any
 * other type throws ClassCastException.
 */
package app.ui2;

import java.util.Comparator;

import app.model2.Event;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;
import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator<T> implements Comparator {

    public final PinsFragment screen;

    public ItemComparator(PinsFragment screen) {
        this.screen = screen;
    }

    @Override
    public final int compare(Object first, Object second) {
        Event firstEvent = (Event) first;
        Boolean firstFlag = PinsFragment.eventSortFlag(screen, firstEvent);
        Event secondEvent = (Event) second;
        return ComparisonsKt.compareValues(firstFlag, PinsFragment.eventSortFlag(screen, secondEvent));
    }
}
