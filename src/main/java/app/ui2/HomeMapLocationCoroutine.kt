/*
 * Converts both leg ends to radians and applies the forward-azimuth atan2 formula to get a heading
 * in degrees. It then normalises the heading and applies a CameraPosition at once with moveCamera,
 * so fragment.googleMap must already be ready.
 */
package app.ui2

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegEndLocation
import app.ui2.MapFragment as HomeMapFragment

// Centres the map on the current location, keeps the zoom and turns the camera
// to the heading from one leg end to the other.
suspend fun homeMapLocationCoroutine(
    from: GoogleLegEndLocation,
    to: GoogleLegEndLocation,
    location: Location,
    fragment: HomeMapFragment
) {
    val fromLatLng = LatLng(from.lat, from.lng)
    val toLatLng = LatLng(to.lat, to.lng)
    val fromLat = Math.toRadians(fromLatLng.latitude)
    val fromLng = Math.toRadians(fromLatLng.longitude)
    val toLat = Math.toRadians(toLatLng.latitude)
    val deltaLng = Math.toRadians(toLatLng.longitude) - fromLng
    val sin = Math.sin(deltaLng)
    val cos = Math.cos(fromLat)
    // atan2 gives radians in [-π, π], so angle lies in [-180, 180]; example: going due east along
    // the equator gives atan2(positive, 0), which is 90.
    val angle = Math.toDegrees(
        Math.atan2(
            Math.cos(toLat) * sin,
            Math.sin(toLat) * cos - Math.cos(deltaLng) * (Math.cos(toLat) * Math.sin(fromLat))
        )
    )
    // Wrap the heading into [-180, 180)
    val heading = if (!(angle >= -180.0) || !(angle < 180.0)) {
        ((angle - -180.0) % 360.0 + 360.0) % 360.0 + -180.0
    } else {
        // Only exactly 180 or NaN reaches the formula: 180 becomes ((360 % 360) + 360) % 360 - 180
        // = -180, while NaN stays NaN.
        angle
    }
    val target = LatLng(location.latitude, location.longitude)
    val bearing = heading.toFloat()
    val zoom = fragment.googleMap.cameraPosition.zoom
    // The arguments are target, zoom, tilt and bearing, so any existing tilt is reset to zero.
    val position = CameraPosition(target, zoom, 0.0f, bearing)
    fragment.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))
}
