// Stand-in for the map renderer (Google Maps SDK, not served): a marker that its map keeps and draws.
package com.google.android.gms.maps.model;

public final class Marker {
    /** Told when a marker changes or leaves, so that the map can redraw or drop it. */
    public interface Owner {
        void changed(Object item, boolean removed);
    }

    private final Owner owner;
    private final String id;
    private LatLng position;
    private BitmapDescriptor icon;
    private final String title;
    private final float anchorU, anchorV, zIndex;
    private float rotation;
    private Object tag;
    private boolean infoWindowShown, removed;

    public Marker(Owner owner, String id, MarkerOptions options) {
        this.owner = owner;
        this.id = id;
        position = options.position;
        icon = options.icon;
        title = options.title;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        zIndex = options.zIndex;
        rotation = options.rotation;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
        owner.changed(this, false);
    }

    public void setIcon(BitmapDescriptor descriptor) {
        icon = descriptor;
        owner.changed(this, false);
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getZIndex() {
        return zIndex;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
        owner.changed(this, false);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object value) {
        tag = value;
    }

    public void showInfoWindow() {
        infoWindowShown = !removed;
        owner.changed(this, false);
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        owner.changed(this, false);
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        removed = true;
        infoWindowShown = false;
        owner.changed(this, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
