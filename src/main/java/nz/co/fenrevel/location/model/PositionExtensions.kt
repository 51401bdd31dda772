package nz.co.fenrevel.location.model

import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position
import nz.co.fenrevel.session.api.model.LatLng

/**
 * The user's saved location as a position, or the given default coordinates when there is none.
 * Neither comes from GPS.
 */
fun LatLng?.toPositionOrDefault(
    defaultLatitude: Double,
    defaultLongitude: Double
): Position.LatLng = this?.let {
    Position.LatLng.create(it.latitude, it.longitude, isFromGPS = false)
} ?: Position.LatLng.create(defaultLatitude, defaultLongitude, isFromGPS = false)
