package app.ui2;

import android.content.Context;

import app.ui.handlers.UserGalleryAdapter;

public final class LazyAdapterInitializer extends xh.k_2 implements wh.a_2 {
    public final MapFragment fragment;

    public LazyAdapterInitializer(MapFragment mapFragment) {
        super(0);
        this.fragment = mapFragment;
    }

    /**
     * Builds a new adapter on each call; requireContext() throws IllegalStateException when the
     * fragment is not attached.
     */
    public final Object invoke() {
        MapFragment mapFragment = this.fragment;
        Context requireContext = mapFragment.requireContext();
        xh.i_2.e(requireContext, "requireContext()");
        MapFragment mapFragment2 = this.fragment;
        return new UserGalleryAdapter(requireContext, mapFragment2);
    }
}
