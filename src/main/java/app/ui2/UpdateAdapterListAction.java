/*
 * Callback that replaces the users of a LikesFragment's lazily created FriendAdapter with a
 * received list and redraws every row.
 */
package app.ui2;

import java.util.List;

import app.ui.handlers.FriendAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateAdapterListAction extends Lambda implements Function1 {
    public final LikesFragment owner;

    public UpdateAdapterListAction(LikesFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        List list = (List) p;
        LikesFragment fragment = this.owner;
        int unused = LikesFragment.DEFAULT_INDEX;
        // getValue builds the adapter on first use and returns that same instance on each later
        // call.
        FriendAdapter adapter = (FriendAdapter) fragment.adapter.getValue();
        // A null list throws here, before the adapter's users are replaced.
        Intrinsics.checkNotNullExpressionValue(list, "list");
        adapter.getClass();
        adapter.users = list;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
