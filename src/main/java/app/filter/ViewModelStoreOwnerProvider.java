/*
 * Turns an owner-producing function into a ViewModelStore producer: each invoke calls the wrapped
 * OwnerProvider and returns that owner's store. Built over a fragment's OwnerProvider, as
 * UserProfileFragment does, it yields the fragment's own store. A view model created through it
 * therefore lives as long as that fragment's store.
 */
package app.filter;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final Function0 ownerProvider;

   public ViewModelStoreOwnerProvider(OwnerProvider ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
