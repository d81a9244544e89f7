/*
 * Orders events by whether PinsFragment reports each one as not keyed by the current user.
 * compareValues puts false before true and null before both, so events for which the check gives
 * false sort first. Two events with the same result compare as 0.
 */
package app.ui2;

import app.model2.Event;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class EventComparator<T> implements Comparator {
    public final PinsFragment screen;

    public EventComparator(PinsFragment pinsFragment) {
        screen = pinsFragment;
    }

    @Override
    public final int compare(Object el, Object rl) {
        Event event = (Event) el;
        Boolean keyByR = PinsFragment.isNotKeyedByCurrentUser(screen, event);
        return ComparisonsKt.compareValues(keyByR, PinsFragment.isNotKeyedByCurrentUser(screen, (Event) rl));
    }
}
