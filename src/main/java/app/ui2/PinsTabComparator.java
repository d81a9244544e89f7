/*
 * Comparator that orders Event objects by PinsFragment.isNotKeyedByCurrentUser; compareValues puts
 * false before true, so events where the check is false sort first, and arguments that are not
 * Event throw ClassCastException.
 */
package app.ui2;

import java.util.Comparator;

import app.model2.Event;
import com.zalritra.heavenappandroid.ui.screens.PinsFragment;
import kotlin.comparisons.ComparisonsKt;

public final class PinsTabComparator<T> implements Comparator {
    public final PinsFragment screen;

    public PinsTabComparator(PinsFragment screen) {
        this.screen = screen;
    }

    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(PinsFragment.isNotKeyedByCurrentUser(this.screen, (Event) a), PinsFragment.isNotKeyedByCurrentUser(this.screen, (Event) b));
    }
}
