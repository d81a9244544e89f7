/*
 * Orders Event objects by the Boolean that PinsFragment.isNotKeyedByCurrentUser returns for each
 * one on the held screen. The result can serve as a sort comparator for event cards.
 */
package app.ui2;

import java.util.Comparator;

import app.model2.Event;

import com.zalritra.heavenappandroid.ui.screens.PinsFragment;
import kotlin.comparisons.ComparisonsKt;

public final class CardComparator<T> implements Comparator {
    public final PinsFragment screen;

    public CardComparator(PinsFragment screen) {
        this.screen = screen;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Event event = (Event) obj;
        Boolean valueOf = PinsFragment.isNotKeyedByCurrentUser(this.screen, event);
        Event event2 = (Event) obj2;
        // Kotlin compareValues ranks null before false and false before true. So an event that
        // yields false sorts ahead of one that yields true.
        return ComparisonsKt.compareValues(valueOf,
                PinsFragment.isNotKeyedByCurrentUser(this.screen, event2));
    }
}
