/*
 * Receives a friends list, stores it on the fragment, gives it to the lazily created adapter and
 * updates the empty-stub visibility.
 */
package app.ui2;

import app.ui.handlers.FriendsAdapter;
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultListCallback extends Lambda implements Function1 {
    public final FriendsFragment fragment;

    public ResultListCallback(FriendsFragment friendsFragment) {
        super(1);
        this.fragment = friendsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        FriendsFragment friendsFragment = this.fragment;
        // A null list throws here, before any fragment state changes.
        Intrinsics.checkNotNullExpressionValue(list, "list");

        // The list is stored before the adapter and stub are updated, so updateStubVisibility sees
        // the new data.
        friendsFragment.friendsList = list;
        ((FriendsAdapter) this.fragment.friendsAdapter.getValue()).setItems(list);
        this.fragment.updateStubVisibility();
        return Unit.INSTANCE;
    }
}
