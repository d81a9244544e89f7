/*
 * Returns the host activity's ViewModelStore, so a view model looked up through it is shared with
 * the activity and its other fragments instead of living only as long as this fragment.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoriesViewModelStoreOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    public CategoriesViewModelStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity() throws when the fragment is detached, so call this only after
        // attachment.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
