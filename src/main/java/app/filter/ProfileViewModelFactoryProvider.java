/*
 * A zero-argument function that builds the factory for ProfileViewModel. Each time it is invoked,
 * it creates a new KoinViewModelFactory for that class, using the Koin scope of the fragment it
 * holds. UserProfileFragment passes it as the factory producer when it creates its fragment-scoped
 * ProfileViewModel lazily, so it runs when the view model is first requested.
 */
package app.filter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.social.ProfileViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileViewModelFactoryProvider extends Lambda implements Function0 {
   public final Function0 ownerProvider;
   public final Fragment fragment;

   public ProfileViewModelFactoryProvider(OwnerProvider ownerProvider, Fragment fragment) {
      super(0);
      this.ownerProvider = ownerProvider;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.invoke();
      org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment);
      // The two nulls pass no qualifier and no parameters to Koin, so the view model comes from
      // the scope's plain definition for ProfileViewModel.
      return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), scope, null, null);
   }
}
