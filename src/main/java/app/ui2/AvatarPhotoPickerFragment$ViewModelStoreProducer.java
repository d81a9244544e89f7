package app.ui2;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's ViewModelStore, so the view model outlives this fragment. It throws if
 * the fragment is not attached.
 */
public final class AvatarPhotoPickerFragment$ViewModelStoreProducer extends xh.k_2 implements wh.a_2 {
    public final Fragment fragment;

    public AvatarPhotoPickerFragment$ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.p0_2 viewModelStore = fragment.requireActivity().getViewModelStore();
        xh.i_2.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
