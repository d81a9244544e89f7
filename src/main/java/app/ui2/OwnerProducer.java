/*
 * Kotlin no-argument function that returns the fragment it was built with; the view-model lazy
 * calls it to use that fragment as the store owner.
 */
package app.ui2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProducer(Fragment Fragment) {
        super(0);
        this.fragment = Fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
