/*
 * Returns the ViewModelStore in which a view model lazy keeps its instance. That is the hosting
 * activity's store when built with a fragment, and otherwise the store of whatever owner the given
 * producer returns.
 */
package app.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    /** Set for an activity-scoped view model: the store is then the hosting activity's. */
    public androidx.fragment.app.Fragment fragment;

    public ViewModelStoreProvider(FragmentOwnerProvider ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    public ViewModelStoreProvider(FragmentHolder fragmentHolder) {
        super(0);
        this.$ownerProducer = fragmentHolder;
    }

    public ViewModelStoreProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        // The producer is left null, so invoke relies on the fragment branch for objects built
        // this way.
        this.$ownerProducer = null;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Checked first; requireActivity throws IllegalStateException if the fragment is not
        // attached to an activity when this runs.
        if (this.fragment != null) {
            ViewModelStore activityStore = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(activityStore, "requireActivity().viewModelStore");
            return activityStore;
        }
        // The producer's result must be a ViewModelStoreOwner, or the cast throws
        // ClassCastException. The producer is invoked on every call rather than cached.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
