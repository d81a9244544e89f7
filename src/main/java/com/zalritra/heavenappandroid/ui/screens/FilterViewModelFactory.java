/*
 * Gives createViewModelLazy the host activity's default ViewModel factory, so the CounterViewModel
 * in FilterFragment is built with the same factory the activity would use.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public FilterViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // This throws through requireActivity() if it runs before the fragment is attached.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
