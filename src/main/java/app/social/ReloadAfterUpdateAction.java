/*
 * The success callback for a friends update. It ignores the Void result and has FriendsViewModel
 * reload its friends, pending requests and incoming requests, in that order, so the lists show the
 * write.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadAfterUpdateAction extends Lambda implements Function1 {
    public final FriendsViewModel viewModel;

    public ReloadAfterUpdateAction(FriendsViewModel friendsViewModel) {
        super(1);
        this.viewModel = friendsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Void result = (Void) obj;
        this.viewModel.loadFriends();
        this.viewModel.loadPendingFriendRequests();
        this.viewModel.loadFriendRequests();
        return Unit.INSTANCE;
    }
}
