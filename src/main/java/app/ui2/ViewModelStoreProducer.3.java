package app.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelStore of whatever owner the producer returns, so the view model lives as
 * long as that owner's store.
 */
public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    public ViewModelStoreProducer(OwnerFragmentProvider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        // Invoke the owner producer and take the store of the ViewModelStoreOwner it returns
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();

        // Kotlin cannot see the nullness of this Java getter. The check fails fast with the
        // expression text instead of passing null on.
        Intrinsics.checkNotNullExpressionValue(
                viewModelStore,
                        "ownerProducer().viewModelStore");

        // Return the viewModelStore from the owner
        return viewModelStore;
    }
}
