package app.social;

/**
 * Coroutine body that hands one query snapshot to PeopleViewModel.onRandomUsersLoaded.
 */
@sh.e_2(c = "com.zalritra.heavenappandroid.ui.viewModels.PeopleViewModel$getPaginatedList$1$1", f = "PeopleViewModel.kt", l = {}, m = "invokeSuspend")
public final class QuerySnapshotLambda extends sh.i_2 implements wh.p_2 {
    public final PeopleViewModel viewModel;
    public final vb.w_2 querySnapshot;

    public QuerySnapshotLambda(PeopleViewModel peopleViewModel, vb.w_2 querySnapshot, qh.d_2<? super QuerySnapshotLambda> continuation) {
        super(2, (qh.d_2) continuation);
        this.viewModel = peopleViewModel;
        this.querySnapshot = querySnapshot;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object obj, qh.d_2<?> continuation) {
        // Each run gets a new instance that carries the same view model and snapshot.
        return (qh.d_2<mh.v_2>) (qh.d_2) new QuerySnapshotLambda(viewModel, querySnapshot, (qh.d_2) continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Builds a new instance through create and runs it straight away, so no state is shared
        // between calls.
        return ((QuerySnapshotLambda) (Object) create((gi.h0_2) obj, (qh.d_2) obj2)).invokeSuspend(mh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.fragment.app.s0_2.G(result);
        PeopleViewModel viewModel = this.viewModel;
        vb.w_2 querySnapshot = this.querySnapshot;
        xh.i_2.e(querySnapshot, "querySnapshot");
        PeopleViewModel.onRandomUsersLoaded(viewModel, querySnapshot);
        return mh.v_2.a;
    }
}
