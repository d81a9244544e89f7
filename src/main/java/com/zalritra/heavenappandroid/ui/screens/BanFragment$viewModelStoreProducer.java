/*
 * Returns the ViewModelStore of whatever the owner producer yields; with BanFragment's producer
 * that is the fragment itself, so the view model is scoped to the fragment rather than its
 * activity. A null store makes the not-null check throw.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BanFragment$viewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public BanFragment$viewModelStoreProducer(BanFragment$ownerProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
