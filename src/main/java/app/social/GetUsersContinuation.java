package app.social;

/**
 * Coroutine body that passes one users query snapshot to PeopleViewModel.onRandomUsersLoaded.
 */
@sh.e_2(c = "com.zalritra.heavenappandroid.ui.viewModels.PeopleViewModel$getUsers$1$1", f = "PeopleViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUsersContinuation extends sh.i_2 implements wh.p_2 {
    public final PeopleViewModel peopleViewModel;
    public final vb.w_2 querySnapshot;

    public GetUsersContinuation(PeopleViewModel peopleViewModel, vb.w_2 querySnapshot, qh.d_2<? super GetUsersContinuation> continuation) {
        super(2, (qh.d_2) continuation);
        this.peopleViewModel = peopleViewModel;
        this.querySnapshot = querySnapshot;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object obj, qh.d_2<?> continuation) {
        return (qh.d_2<mh.v_2>) (qh.d_2) new GetUsersContinuation(this.peopleViewModel, this.querySnapshot, (qh.d_2) continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Each call creates a fresh instance and runs it right away.
        return ((GetUsersContinuation) (Object) create((gi.h0_2) obj, (qh.d_2) obj2)).invokeSuspend(mh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.s0_2.G(obj);
        PeopleViewModel peopleViewModel = this.peopleViewModel;
        vb.w_2 querySnapshot = this.querySnapshot;
        // querySnapshot must be non-null before it is handed on.
        xh.i_2.e(querySnapshot, "querySnapshot");
        PeopleViewModel.onRandomUsersLoaded(peopleViewModel, querySnapshot);
        return mh.v_2.a;
    }
}
