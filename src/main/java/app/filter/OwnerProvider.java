/*
 * A zero-argument Kotlin function that returns the fragment it was built with as a
 * ViewModelStoreOwner, so view-model lookups can be scoped to that fragment.
 */
package app.filter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
   public final Fragment fragment;

   public OwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return this.fragment;
   }
}
