/*
 * Produces the factory that builds UsersViewModel2 for a fragment and hands construction to Koin.
 * The factory gets the view model's Kotlin class and the fragment's Koin scope, with no qualifier
 * and no parameters.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.social.UsersViewModel2;

public final class ViewModelCreator extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Function0 $ownerProducer;

    public ViewModelCreator(FragmentOwnerProvider ownerProducer, Fragment fragment) {
        super(0);
        this.$ownerProducer = ownerProducer;
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerProducer.invoke();
        Fragment fragment = this.$this_viewModels;
        // The scope is taken from the fragment, so dependencies resolve in that fragment's Koin
        // scope.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);

        return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(
                Reflection.getOrCreateKotlinClass(UsersViewModel2.class),
                scope,
                null,
                null
        );
    }
}
