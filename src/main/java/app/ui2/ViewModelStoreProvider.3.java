package app.ui2;

import androidx.fragment.app.Fragment;

/**
 * Returns the hosting activity's store, so the view model outlives this fragment.
 * requireActivity() throws IllegalStateException when the fragment is detached.
 */
public final class ViewModelStoreProvider extends xh.Lambda implements wh.Function0<androidx.lifecycle.p0_2> {

    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // wh.Function0
    public final androidx.lifecycle.p0_2 invoke() {
        androidx.lifecycle.p0_2 viewModelStore = this.fragment.requireActivity().getViewModelStore();
        xh.Intrinsics.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
