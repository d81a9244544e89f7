/*
 * Supplies the host activity's default ViewModel factory, so view models created through it are
 * built the same way as the activity's own. It is passed to createViewModelLazy as the factory
 * producer.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoriesViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public CategoriesViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity() throws if the fragment is not attached, so this must only run once the
        // view model is first read.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
