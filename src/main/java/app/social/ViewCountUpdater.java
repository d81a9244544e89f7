package app.social;

public final class ViewCountUpdater extends xh.k_2 implements wh.l_2 {
    public final MainViewModel viewModel;

    public ViewCountUpdater(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        vb.w_2 querySnapshot = (vb.w_2) obj;
        // Only the first document of a non-empty result gets its "views" field updated. An empty
        // result writes nothing.
        if (querySnapshot.b().size() != 0) {
            this.viewModel.firestore.a("events").m(((vb.g_2) querySnapshot.b().get(0)).e()).g(vb.k_2.d(1L), "views");
        }
        return mh.v_2.a;
    }
}
