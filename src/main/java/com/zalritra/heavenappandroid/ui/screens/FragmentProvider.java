/*
 * Wraps one fragment as a no-argument Kotlin function that returns it, so the view-model lazies
 * can fetch that fragment as a ViewModelStoreOwner when they are first read.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
