/*
 * Builds the factory that creates BanFragment's UserListViewModel through Koin.
 */
package com.zalritra.heavenappandroid.ui.screens;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;


import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import app.social.UserListViewModel;

public final class BanFragment$viewModelProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public BanFragment$viewModelProducer(BanFragment$ownerProducer ownerProducer, Fragment fragment) {
        super(0);

        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerProducer.invoke();
        // Definitions are looked up in the fragment's own Koin scope.
        Scope params = AndroidKoinScopeExtKt.getKoinScope(
                this.fragment
        );
        // The view model lazy asks for this factory when the view model is first needed, and the
        // store then keeps the created instance.
        return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(
                Reflection.getOrCreateKotlinClass(UserListViewModel.class),
                params, null, null
        );
    }
}
