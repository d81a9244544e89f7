package app.ui2

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwitchPolylineJob(
    private val route: GoogleLegsArrayEntity,
    private val fragment: RouteFragment,
    private val mapController: GoogleMap,
) {

    suspend fun invoke() {
        var northEastLat = 1000.0
        var southWestLat = -1000.0
        var northEastLng = 1000.0
        var southWestLng = -1000.0

        // Extreme end points of all steps, used to frame the route
        for (j in route.legs) {
            for (i in j.steps) {
                // Despite the names, northEastLng keeps the smallest latitude and northEastLat the
                // smallest longitude, while the southWest pair keeps the largest. 1000 and -1000 lie
                // beyond any valid coordinate, so the first step always replaces them.
                if (northEastLng > i.end_location.lat)
                    northEastLng = i.end_location.lat
                if (southWestLng < i.end_location.lat)
                    southWestLng = i.end_location.lat
                if (northEastLat > i.end_location.lng)
                    northEastLat = i.end_location.lng
                if (southWestLat < i.end_location.lng)
                    southWestLat = i.end_location.lng
            }
        }

        val builder = LatLngBounds.Builder()
        // Throws if the fragment has no destination set.
        builder.include(LatLng(fragment.destinationLat!!, fragment.destinationLon!!))
        builder.include(LatLng(northEastLng, northEastLat))
        builder.include(LatLng(southWestLng, southWestLat))
        // Map camera calls must run on the main thread. The bounds are fitted into 900x900 px with
        // 20 px padding and animated over 500 ms.
        withContext(Dispatchers.Main) {
            mapController.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                            builder.build(), 900, 900, 20),
                    500, null
            )
        }
    }

}
