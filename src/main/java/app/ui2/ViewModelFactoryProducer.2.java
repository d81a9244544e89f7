/*
 * Produces the factory that LikesFragment uses for ProfileViewModel3. On each invoke it asks the
 * owner producer for its owner and takes the fragment's Koin scope. It then returns a new
 * KoinViewModelFactory for that class, built with that scope and two null arguments.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.social.ProfileViewModel3;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ViewModelFactoryProducer extends Lambda<Object> implements Function0<Object> {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public ViewModelFactoryProducer(OwnerFragmentProvider ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        Scope scopeParams = AndroidKoinScopeExtKt.getKoinScope(fragment);
        // A new factory is built on every invoke; nothing is cached here.
        return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(
            Reflection.getOrCreateKotlinClass(ProfileViewModel3.class),
            scopeParams,
            null,
            null
        );
    }
}
