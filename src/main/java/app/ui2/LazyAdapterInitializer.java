/*
 * Function0 that builds a new UserGalleryAdapter on each invoke, from a MapFragment's context and
 * the fragment itself.
 */
package app.ui2;

import android.content.Context;

import app.ui.handlers.UserGalleryAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyAdapterInitializer extends Lambda<UserGalleryAdapter> implements Function0<UserGalleryAdapter> {
    public final MapFragment fragment;

    public LazyAdapterInitializer(MapFragment mapFragment) {
        super(0);
        this.fragment = mapFragment;
    }

    public final UserGalleryAdapter invoke() {
        MapFragment mapFragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // must run while it is.
        Context requireContext = mapFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        MapFragment mapFragment2 = this.fragment;
        return new UserGalleryAdapter(requireContext, mapFragment2);
    }
}
