/*
 * Builds, on demand, the Koin view model factory that creates UserViewModel for
 * AccountAvatarFragment.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.scope.Scope;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.social.UserViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public ViewModelFactory(FragmentHolder fragmentHolder, Fragment fragment) {
        super(0);
        this.ownerProducer = fragmentHolder;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        // Creating the factory from the fragment's Koin scope means UserViewModel's dependencies
        // come from that scope.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        // Each invoke returns a new factory for UserViewModel, passing only the class and the
        // scope.
        return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(UserViewModel.class), scope, null, null);
    }
}
