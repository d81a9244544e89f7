/*
 * Orders events by whether PinsFragment reports them as selected, comparing the two Boolean
 * results.
 */
package app.ui2;

import java.util.Comparator;

import com.zalritra.heavenappandroid.ui.screens.PinsFragment;

import app.model2.Event;
import kotlin.comparisons.ComparisonsKt;

public final class SelectionComparator<T> implements Comparator {
    public final PinsFragment fragment;

    public SelectionComparator(PinsFragment pinsFragment) {
        this.fragment = pinsFragment;
    }

    @Override
    public final int compare(Object o, Object o1) {
        Event event = (Event) o;
        Boolean selected = PinsFragment.isEventSelected(this.fragment, event);
        Event event2 = (Event) o1;
        // compareValues puts null first and then false before true, so unselected events sort
        // ahead of selected ones.
        return ComparisonsKt.compareValues(selected, PinsFragment.isEventSelected(this.fragment, event2));
    }
}
