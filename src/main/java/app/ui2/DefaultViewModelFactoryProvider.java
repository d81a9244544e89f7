package app.ui2;

import androidx.fragment.app.Fragment;

/**
 * Returns the activity's default factory, matching the activity store from ViewModelStoreProvider.
 * requireActivity() throws IllegalStateException if the fragment is not attached.
 */
public final class DefaultViewModelFactoryProvider extends xh.Lambda implements wh.Function0<androidx.lifecycle.n0_2.b_2> {

    public final Fragment fragment;

    public DefaultViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // wh.Function0
    public final androidx.lifecycle.n0_2.b_2 invoke() {
        androidx.lifecycle.n0_2.b_2 defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        xh.Intrinsics.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
