package com.zalritra.heavenappandroid.ui.screens;

import app.ui.animation.DelegateUtils;

import app.social.EventsViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import scopes.CoroutineScopes;

import wh.Function0;

import xh.Lambda;
import xh.Reflection;

/**
 * Builds the EventsViewModel factory from the owner and this fragment's Koin scope. The owner is
 * resolved only when invoke runs.
 */
public final class KoinViewModelProvider extends Lambda implements Function0 {
    public final Function0 provider;
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.provider.invoke();
        uk.h_2 scope = DelegateUtils.koinScope(this.fragment);
        return CoroutineScopes.viewModelFactory(value, Reflection.a(EventsViewModel.class), null, null, scope);
    }

    public KoinViewModelProvider(FragmentProvider fragmentProvider, Fragment fragment2) {
        super(0);
        this.provider = fragmentProvider;
        this.fragment = fragment2;
    }
}
