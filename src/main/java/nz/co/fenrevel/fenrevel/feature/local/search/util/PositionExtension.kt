/*
 * Converts a session location into a search position, falling back to the remote-config default
 * coordinates when it is null.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.util

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.session.api.model.LatLng
import nz.co.fenrevel.fenrevel.config.searchSubConfig
import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position

fun LatLng?.toPositionOrDefault(
    appConfig: RemoteConfig
): Position.LatLng {
    val userLocation = this?.let {
        Position.LatLng.create(
            it.latitude,
            it.longitude,
            isFromGPS = false
        )
    }
    // Both the session and default positions are marked as not from GPS, which tells them apart
    // from device fixes.
    return userLocation ?: Position.LatLng.create(
        latitude = appConfig.searchSubConfig().local.defaultSearchLatitude,
        longitude = appConfig.searchSubConfig().local.defaultSearchLongitude,
        isFromGPS = false
    )
}
