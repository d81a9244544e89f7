package com.zalritra.heavenappandroid.ui.screens;

import app.ui.animation.DelegateUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import providers.CoroutineScopes;

import scope.ScopeParams;

import intrinsics.Lambda;
import intrinsics.Reflection;
import functions.Function0;

import app.social.UserListViewModel;

/**
 * Creates the UserListViewModel for the lazy delegate. The owner comes from ownerProducer, which
 * returns the fragment itself, and resolution uses scope parameters built from the fragment.
 */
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
        ScopeParams params = DelegateUtils.scopeParams(
                this.fragment
        );
        return CoroutineScopes.resolveViewModel(
                owner, Reflection.getOrCreateKotlinClass(UserListViewModel.class),
                null, null, params
        );
    }
}
