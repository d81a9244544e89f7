package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.scope.Scope;
import app.social.NotificationFlagsViewModel;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.social.UserViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the view model factory lazily from the owner that ownerProducer returns and from the
 * fragment's scope: NotificationFlagsViewModel's for an OwnerProducer. With a FragmentHolder it
 * Produces the UserViewModel factory for the owner that ownerProducer returns, using this
 * fragment's Koin scope.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public final Fragment fragment;

    public ViewModelFactory(OwnerProducer ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    public ViewModelFactory(FragmentHolder fragmentHolder, Fragment fragment) {
        super(0);
        this.ownerProducer = fragmentHolder;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (this.ownerProducer instanceof FragmentHolder) {
            // The producer's result must be a ViewModelStoreOwner or this cast throws
            // ClassCastException. A Fragment meets this.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
            return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(UserViewModel.class), scope, null, null);
        }
        // The cast holds for OwnerProducer, because a Fragment is a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        Object factory = new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(NotificationFlagsViewModel.class), scope, null, null);
        return factory;
    }
}
