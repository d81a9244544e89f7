package app.ui2;

import androidx.fragment.app.Fragment;

/**
 * Uses the activity's default factory to match the activity-scoped store. requireActivity throws
 * if the fragment is not attached to an activity.
 */
public final class AvatarPhotoPickerFragment$ViewModelFactoryProducer extends xh.k_2 implements wh.a_2 {
    public final Fragment fragment;

    public AvatarPhotoPickerFragment$ViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.n0_2.b_2 defaultViewModelProviderFactory = fragment.requireActivity()
                .getDefaultViewModelProviderFactory();
        xh.i_2.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
