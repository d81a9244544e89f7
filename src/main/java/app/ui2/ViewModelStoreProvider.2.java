/*
 * Supplies the ViewModelStore of the owner that its producer returns, so the ViewModel created
 * through it lives in that owner's store.
 */
package app.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(FragmentHolder fragmentHolder) {
        super(0);
        this.ownerProducer = fragmentHolder;
    }

    @Override
    public final Object invoke() {
        // The producer is invoked on each call, and its result must be a ViewModelStoreOwner or
        // the cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
