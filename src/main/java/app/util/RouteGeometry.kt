package app.util

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

/** Metres within which a position still counts as lying on a route segment. */
const val ROUTE_TOLERANCE_METERS = 20.0

/** Tells whether point lies on the path through segment's points, within ROUTE_TOLERANCE_METERS. */
fun isPointOnSegment(point: LatLng, segment: List<LatLng>): Boolean =
    PolyUtil.isLocationOnPath(point, segment, true, ROUTE_TOLERANCE_METERS)
