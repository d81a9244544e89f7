/*
 * Camera-idle listener that copies the map camera's target into a shared ObjectRef and into the
 * event view model's position.
 */
package app.ui2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResultCallback implements GoogleMap.OnCameraIdleListener {
    public ResultCallback(ObjectRef state, MapFragment owner) {
        this.state = state;
        this.owner = owner;
    }

    public final ObjectRef state;
    public final MapFragment owner;

    // The camera settled: its target becomes the chosen position.
    @Override
    public final void onCameraIdle() {
        // The Ref is written before setPosition, so code holding the same Ref already sees the new
        // LatLng. owner.googleMap must be set by then, or a NullPointerException follows.
        state.element = owner.googleMap.getCameraPosition().target;
        owner.getEventViewModel().setPosition((LatLng) state.element);
    }
}
