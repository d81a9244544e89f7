package app.social;

/**
 * Runs once an update completes. It reloads friends, pending requests and incoming requests, and
 * ignores the result value.
 */
public final class ReloadAfterUpdateAction extends xh.k_2 implements wh.l_2 {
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
        return mh.v_2.a;
    }
}
