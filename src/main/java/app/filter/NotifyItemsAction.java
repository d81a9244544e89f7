/*
 * Function0 that marks position 0 as changed in the inner storyAdapter of PeopleFragment's avatar
 * adapter and then of its story adapter, rebinding just that first item in each, and returns Unit.
 */
package app.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NotifyItemsAction extends Lambda implements Function0 {

    public final PeopleFragment fragment;

    public NotifyItemsAction(final PeopleFragment fragment) {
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
