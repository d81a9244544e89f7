/*
 * Function1 callback that receives the story list for PeopleFragment, keeps a mutable copy in
 * allStories, and hands the original list to both the story adapter and the avatar adapter.
 */
package app.filter;

import java.util.List;

import app.ui.handlers.PeopleAdapter;
import app.ui.handlers.PeopleAdapter3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZodiacListHandler extends Lambda implements Function1 {
    public final PeopleFragment fragment;

    public ZodiacListHandler(final PeopleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        final List list = (List) object;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // toMutableList builds a new list, so later changes to allStories do not reach the list
        // the adapters hold.
        this.fragment.allStories = CollectionsKt.toMutableList(list);
        final PeopleAdapter3 storyAdapter = this.fragment.getStoryAdapter();
        // Both adapters get this same list object. Because stories is assigned directly,
        // notifyDataSetChanged is needed to redraw.
        storyAdapter.stories = list;
        storyAdapter.notifyDataSetChanged();
        final PeopleAdapter avatarAdapter = this.fragment.getAvatarAdapter();
        avatarAdapter.stories = list;
        avatarAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
