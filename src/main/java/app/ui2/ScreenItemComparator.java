package app.ui2;

import app.model2.Event;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders events by the Boolean that isNotKeyedByCurrentUser returns for each, compared through
 * ComparisonsKt.compareValues. Non-Event items throw ClassCastException.
 */
public final class ScreenItemComparator<T> implements Comparator {
    public final PinsFragment screen;

    public ScreenItemComparator(PinsFragment pinsFragment2) {
        this.screen = pinsFragment2;
    }

    @Override
    public int compare(Object object, Object object2) {
        Event event = (Event)object;
        Boolean first = PinsFragment.isNotKeyedByCurrentUser(this.screen, event);
        Event event2 = (Event)object2;
        return ComparisonsKt.compareValues(first, PinsFragment.isNotKeyedByCurrentUser(this.screen, event2));
    }
}
