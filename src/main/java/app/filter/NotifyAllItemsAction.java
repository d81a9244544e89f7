/*
 * Function0 that tells the inner storyAdapter of both PeopleFragment's avatar adapter and its
 * story adapter that the item at position 0 changed, so only that first item is rebound; returns
 * Unit.
 */
package app.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NotifyAllItemsAction extends Lambda implements Function0 {

    public final PeopleFragment fragment;

    public NotifyAllItemsAction(final PeopleFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final int i = PeopleFragment.INITIAL_INDEX;
        this.fragment.getAvatarAdapter().storyAdapter.notifyItemChanged(0);
        this.fragment.getStoryAdapter().storyAdapter.notifyItemChanged(0);
        return Unit.INSTANCE;
    }
}
