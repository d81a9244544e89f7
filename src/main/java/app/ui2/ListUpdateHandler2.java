/*
 * Receives a user list for the excepting-users screen, turns on highlighting in the screen's
 * lazily created search adapter and then hands the list to that adapter.
 */
package app.ui2;

import java.util.List;

import app.ui.handlers.SearchUserAdapter;
import com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateHandler2 extends Lambda implements Function1 {
    public final ExceptingUsersFragment listScreen;

    public ListUpdateHandler2(ExceptingUsersFragment exceptingUsersFragment) {
        super(1);
        this.listScreen = exceptingUsersFragment;
    }

    @Override
    public final Object invoke(Object value) {
        List userList = (List) value;
        ((SearchUserAdapter) listScreen.exceptingUsersAdapter.getValue()).highlightEnabled = true;
        SearchUserAdapter adapter = (SearchUserAdapter) listScreen.exceptingUsersAdapter.getValue();
        // A null list throws here before it can reach the adapter.
        Intrinsics.checkNotNullExpressionValue(userList, "list");
        // Highlighting was switched on before this call, so any rebinding the new list triggers
        // already sees the flag.
        adapter.setUsers(userList);

        return Unit.INSTANCE;
    }

}
