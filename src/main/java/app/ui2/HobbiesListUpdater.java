/*
 * Receives the friend request list for the friends screen: stores it as the fragment's
 * notificationsList, gives it to the requests adapter, then calls updateStubVisibility so it sees
 * the new list.
 */
package app.ui2;

import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;

import java.util.List;

import app.ui.handlers.FriendsAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HobbiesListUpdater extends Lambda implements Function1 {
    public final FriendsFragment fragment;

    public HobbiesListUpdater(FriendsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        // A null list throws before any fragment state changes.
        Intrinsics.checkNotNullExpressionValue(list, "list");
        this.fragment.notificationsList = list;
        ((FriendsAdapter) this.fragment.requestsAdapter.getValue()).setItems(list);
        this.fragment.updateStubVisibility();
        return Unit.INSTANCE;
    }
}
