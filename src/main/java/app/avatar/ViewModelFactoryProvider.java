package app.avatar;

import app.ui.animation.DelegateUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.scope.ScopeParams;
import app.social.UserSettingsViewModel;
import app.util.CoroutineScopes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    /**
     * The owner is pulled from the producer on each call. The fragment is kept separately so its
     * ScopeParams can be read when the factory for UserSettingsViewModel is built.
     */
    public ViewModelFactoryProvider(FragmentProvider ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerProducer.invoke();
        ScopeParams scopeParams = DelegateUtils.getScopeParams(fragment);
        return CoroutineScopes.createViewModelFactory(owner, Reflection.getOrCreateKotlinClass(UserSettingsViewModel.class), null, null, scopeParams);
    }
}
