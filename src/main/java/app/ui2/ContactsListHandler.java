/*
 * Puts a received list of users into the fragment's FriendListAdapter and redraws every row; the
 * adapter is fetched through the fragment's delegate on each call.
 */
package app.ui2;

import java.util.List;

import app.ui.handlers.FriendListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsListHandler extends Lambda implements Function1 {
    public final ViewsFragment fragment;

    public ContactsListHandler(ViewsFragment viewsFragment) {
        super(1);
        fragment = viewsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewsFragment viewsFragment = fragment;
        List list = (List) obj;
        FriendListAdapter value = (FriendListAdapter) viewsFragment.adapter$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(list, "list");
        value.getClass();
        // The list is replaced whole, without diffing, so notifyDataSetChanged rebinds all rows.
        value.users = list;
        value.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
