/*
 * Returns the host activity's ViewModelStore, which makes the CounterViewModel in FilterFragment
 * activity-scoped and shared by every fragment that looks it up the same way.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterViewModelStoreOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    public FilterViewModelStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity() throws when the fragment is not attached, so only the first read of
        // the view model should reach here.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
