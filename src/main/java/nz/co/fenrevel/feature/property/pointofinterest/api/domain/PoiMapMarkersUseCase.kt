package nz.co.fenrevel.feature.property.pointofinterest.api.domain

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker

/**
 * The member's saved places as markers on other features' maps.
 */
interface PoiMapMarkersUseCase {

    /** The markers of the saved places of the member [memberId]; none while saved places are off for the member. */
    suspend fun getPoiMapMarkers(memberId: Long?): List<POIMapMarker>
}
