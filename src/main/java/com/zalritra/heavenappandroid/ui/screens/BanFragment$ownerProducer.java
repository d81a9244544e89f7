/*
 * Zero-argument function that returns the wrapped fragment; BanFragment uses it as the ViewModel
 * store owner for both its store and factory producers.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BanFragment$ownerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public BanFragment$ownerProducer(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
