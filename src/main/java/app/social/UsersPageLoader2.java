package app.social;

/**
 * Handles one page of users and prepares the query for the next page.
 */
public final class UsersPageLoader2 extends xh.k_2 implements wh.l_2 {
    public final PeopleViewModel peopleViewModel;

    public UsersPageLoader2(PeopleViewModel peopleViewModel) {
        super(1);
        this.peopleViewModel = peopleViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        vb.w_2 querySnapshot = (vb.w_2) obj;
        // The snapshot is processed on a scope created here, not on the view model's scope.
        androidx.fragment.app.s0_2.u(e0.k_2.a(gi.s0_2.c), null, 0, new GetUsersContinuation(this.peopleViewModel, querySnapshot, null), 3);
        // pinnedQuery is rebuilt from this page's last document. An empty page leaves it as it
        // was.
        if (querySnapshot.size() != 0) {
            vb.g_2 lastDocument = (vb.g_2) querySnapshot.b().get(querySnapshot.size() - 1);
            PeopleViewModel peopleViewModel = this.peopleViewModel;
            peopleViewModel.pinnedQuery = peopleViewModel.firestore.a("users").f(lastDocument).d(20L);
        }
        return mh.v_2.a;
    }
}
