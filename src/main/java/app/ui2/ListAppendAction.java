/*
 * Appends a received list of users to the excepting-users fragment's selectedUsers, then gives the
 * whole accumulated list to the user list adapter.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

import com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ListAppendAction extends Lambda implements Function1 {
    public final ExceptingUsersFragment owner;

    public ListAppendAction(ExceptingUsersFragment exceptingUsersFragment) {
        super(1);
        this.owner = exceptingUsersFragment;
    }

    @Override
    public final Object invoke(Object list) {
        List list2 = (List) list;
        ArrayList arrayList = this.owner.selectedUsers;
        // A null list throws NullPointerException before anything is added. Entries already
        // present are not filtered out, so delivering the same users again appends duplicates.
        Intrinsics.checkNotNullExpressionValue(list2, "list");
        arrayList.addAll(list2);
        this.owner.getUserListAdapter().updateUsers(this.owner.selectedUsers);
        return Unit.INSTANCE;
    }
}
