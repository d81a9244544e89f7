// Stand-in for the map renderer (Google Maps SDK, not served): makes camera moves (Web Mercator zoom:
// the world is 256 dp wide at zoom 0 and twice as wide at each level).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((from, w, h, d) -> position);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(latLng, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(latLng, clamp(zoom), from.tilt, from.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(from.target, clamp(from.zoom + 1), from.tilt, from.bearing));
    }

    /** Centres the bounds and takes the largest zoom at which they fit in width x height less padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((from, w, h, d) -> fit(bounds, width, height, padding, d));
    }

    static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density) {
        double dx = x(bounds.northeast.longitude) - x(bounds.southwest.longitude);
        if (dx < 0) dx += 1;
        double dy = y(bounds.southwest.latitude) - y(bounds.northeast.latitude);
        double world = 256.0 * density;
        double zx = dx > 0 ? log2((width - 2.0 * padding) / (world * dx)) : MAX_ZOOM;
        double zy = dy > 0 ? log2((height - 2.0 * padding) / (world * dy)) : MAX_ZOOM;
        return new CameraPosition(bounds.getCenter(), clamp((float) Math.min(zx, zy)), 0f, 0f);
    }

    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double y(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double log2(double v) {
        return v > 0 ? Math.log(v) / Math.log(2) : MIN_ZOOM;
    }

    static float clamp(float zoom) {
        return Float.isNaN(zoom) ? MIN_ZOOM : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
