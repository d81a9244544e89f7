/*
 * Supplies the host activity's default ViewModelProvider.Factory when invoked, so view models for
 * the avatar picker are built by the activity's factory. requireActivity throws
 * IllegalStateException if the fragment is not attached, and a null factory fails the Kotlin null
 * check before it is returned.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarPhotoPickerFragment$ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public AvatarPhotoPickerFragment$ViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity()
                .getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
