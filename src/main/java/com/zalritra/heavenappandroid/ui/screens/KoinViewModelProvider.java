/*
 * Supplies the factory for the fragment-scoped EventsViewModel. Each invoke looks up the
 * fragment's Koin scope and returns a KoinViewModelFactory for EventsViewModel, so Koin resolves
 * the view model's dependencies from that scope.
 */
package com.zalritra.heavenappandroid.ui.screens;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.social.EventsViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinViewModelProvider extends Lambda implements Function0 {
    public final Function0 provider;
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.provider.invoke();
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        // With a null qualifier and null parameters, the plain EventsViewModel definition is used
        // and no extra constructor arguments are passed.
        return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(EventsViewModel.class), scope, null, null);
    }

    public KoinViewModelProvider(FragmentProvider fragmentProvider, Fragment fragment2) {
        super(0);
        this.provider = fragmentProvider;
        this.fragment = fragment2;
    }
}
