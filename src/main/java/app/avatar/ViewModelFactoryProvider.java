package app.avatar;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.scope.Scope;
import app.social.UserSettingsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    /**
     * The owner is pulled from the producer on each call. The fragment is kept separately so its
     * Scope can be read when the factory for UserSettingsViewModel is built.
     */
    public ViewModelFactoryProvider(FragmentProvider ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerProducer.invoke();
        Scope scopeParams = AndroidKoinScopeExtKt.getKoinScope(fragment);
        return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(UserSettingsViewModel.class), scopeParams, null, null);
    }
}
