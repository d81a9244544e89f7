package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import app.social.UsersViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the UsersViewModel factory from the owner given by ownerProducer and the fragment's
 * Scope. The owner is cast to ViewModelStoreOwner, so ownerProducer must return one or
 * the cast throws.
 */
public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    /** The view model the factory makes: UsersViewModel, or ProfileViewModel3 for the likes screen. */
    public Class<?> viewModelClass = UsersViewModel.class;

    public ViewModelFactoryProducer(FragmentOwnerProducer fragmentOwnerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = fragmentOwnerProducer;
        this.fragment = fragment;
    }

    public ViewModelFactoryProducer(OwnerFragmentProvider ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
        this.viewModelClass = app.social.ProfileViewModel3.class;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(viewModelClass), scope, null, null);
    }
}
