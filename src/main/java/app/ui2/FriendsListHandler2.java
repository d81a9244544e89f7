/*
 * Shows a received user list in the share screen's SearchUserAdapter with highlighting turned on.
 */
package app.ui2;

import java.util.List;

import app.ui.handlers.SearchUserAdapter;
import com.zalritra.heavenappandroid.ui.screens.ShareEventFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendsListHandler2 extends Lambda implements Function1 {
    public final ShareEventFragment fragment;

    public FriendsListHandler2(ShareEventFragment shareEventFragment) {
        super(1);
        fragment = shareEventFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ((SearchUserAdapter) fragment.adapter.getValue()).highlightEnabled = true;
        SearchUserAdapter value = (SearchUserAdapter) fragment.adapter.getValue();
        Intrinsics.checkNotNullExpressionValue(list, "list");
        value.setUsers(list);
        return Unit.INSTANCE;
    }
}
