/*
 * Function1 callback that stores the StoryEntity it receives as PeopleFragment's selectedFilter
 * and returns Unit; an argument of another type fails the cast with ClassCastException.
 */
package app.filter;

import app.model2.StoryEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterValuesHandler extends Lambda implements Function1 {
    public final PeopleFragment fragment;

    public FilterValuesHandler(final PeopleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        final StoryEntity storyEntity = (StoryEntity) object;
        this.fragment.selectedFilter = storyEntity;
        return Unit.INSTANCE;
    }
}
