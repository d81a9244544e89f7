/*
 * Supplies the host activity's ViewModelStore when invoked, so a view model requested by the
 * avatar picker is kept in the activity rather than in the fragment and can be shared with other
 * fragments of that activity. It throws if the fragment is not attached.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarPhotoPickerFragment$ViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public AvatarPhotoPickerFragment$ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
