/*
 * Callback that discards its argument and makes the friends view model reload its friend list,
 * returning Unit as Function1 requires.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadCallback extends Lambda implements Function1 {
    public final FriendsViewModel viewModel;

    public ReloadCallback(FriendsViewModel friendsViewModel) {
        super(1);
        this.viewModel = friendsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.loadFriends();
        return Unit.INSTANCE;
    }
}
