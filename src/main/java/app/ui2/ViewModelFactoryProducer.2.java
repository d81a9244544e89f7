package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.social.ProfileViewModel3;
import app.ui.animation.DelegateUtils;
import helpers.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import scopes.ScopeParams;

/**
 * Produces the factory for ProfileViewModel3 on demand, using the owner given by the shared
 * provider.
 */
public final class ViewModelFactoryProducer extends Lambda implements Function0<Object> {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public ViewModelFactoryProducer(OwnerFragmentProvider ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The cast needs a ViewModelStoreOwner. Every Fragment is one, so the fragment-returning
        // provider passed in always satisfies it.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        // The scope is read from the fragment when invoke runs, not when this producer is
        // constructed.
        ScopeParams scopeParams = DelegateUtils.getScope(fragment);
        return CoroutineScopes.createViewModelFactory(
            owner,
            Reflection.getOrCreateKotlinClass(ProfileViewModel3.class),
            null,
            null,
            scopeParams
        );
    }
}
