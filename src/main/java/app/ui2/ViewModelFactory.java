package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.scope.Scope;
import app.social.NotificationFlagsViewModel;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the view model factory lazily from the owner that ownerProducer returns and from the
 * fragment's scope.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public final Fragment fragment;

    public ViewModelFactory(OwnerProducer ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The cast holds for OwnerProducer, because a Fragment is a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        Object factory = new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(NotificationFlagsViewModel.class), scope, null, null);
        return factory;
    }
}
