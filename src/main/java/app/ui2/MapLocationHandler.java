/*
 * Callback that takes a LatLng, stores its latitude and longitude on the CreateEventFragment it
 * was built with, then asks that fragment to refresh its location text.
 */
package app.ui2;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapLocationHandler extends Lambda implements Function1 {
    public final CreateEventFragment owner;

    public MapLocationHandler(CreateEventFragment createEventFragment) {
        super(1);
        this.owner = createEventFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LatLng latLng = (LatLng) obj;
        CreateEventFragment createEventFragment = this.owner;
        createEventFragment.latitude = latLng.latitude;
        double d = latLng.longitude;
        // Both fields are written before updateLocationText runs, so the stored state and the
        // shown text agree.
        createEventFragment.longitude = d;
        createEventFragment.updateLocationText(createEventFragment.latitude, d);
        return Unit.INSTANCE;
    }
}
