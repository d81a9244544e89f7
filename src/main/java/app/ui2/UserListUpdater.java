/*
 * Appends a received list of users to the share screen's selectedUsers and hands the whole
 * accumulated list to the share adapter.
 */
package app.ui2;

import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserListUpdater extends Lambda implements Function1 {
    public final SpecificUsersFragment screen;

    public UserListUpdater(SpecificUsersFragment shareUsersSheetFragment) {
        super(1);
        screen = shareUsersSheetFragment;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        ArrayList selectedUsers = this.screen.selectedUsers;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // addAll appends without removing duplicates, so receiving [A] and then [A, B] leaves [A,
        // A, B].
        selectedUsers.addAll(list);
        // Passes the fragment's own list object; no copy is made on this side.
        screen.getShareAdapter().setItems(this.screen.selectedUsers);
        return Unit.INSTANCE;
    }
}
