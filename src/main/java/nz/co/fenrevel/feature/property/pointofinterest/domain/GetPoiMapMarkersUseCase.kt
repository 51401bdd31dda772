/*
 * Turns the member's saved places into map markers. The POI sub config's saved-places switch and
 * member range gate the work. Then each place with both coordinates becomes a marker that carries
 * its type icon and display label.
 */
package nz.co.fenrevel.feature.property.pointofinterest.domain

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository

/**
 * The map markers use case over the saved places of the points-of-interest repository, switched
 * by the POI sub config.
 */
class GetPoiMapMarkersUseCase(
    private val repository: POIRepository,
    private val config: RemoteConfig,
) : PoiMapMarkersUseCase {

    override suspend fun getPoiMapMarkers(memberId: Long?): List<POIMapMarker> {
        // A missing sub config, a null member ID or a member outside the range each return an
        // empty list before any network call.
        if (config.getSubConfig(POISubConfig::class)?.isSavedPlacesEnabled(memberId) != true) return emptyList()
        // Failures from fetching saved places reach the caller. A place missing either coordinate
        // is skipped: three places, one without a longitude, give two markers.
        return repository.getSavedPlaces().mapNotNull { place ->
            val latitude = place.latitude ?: return@mapNotNull null
            val longitude = place.longitude ?: return@mapNotNull null
            POIMapMarker(latitude, longitude, place.type.icon, place.displayLabel)
        }
    }
}
