package nz.co.fenrevel.feature.property.homeowner

import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyListing
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.propertytrends.data.TrendsRepository
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends

/**
 * The homeowner screen's data: the owner's property with its nearby sold and for sale carousels,
 * its trends, and tracking it.
 */
class HomeownerPropertyUseCase(
    private val repository: SoldPropertiesRepository,
    private val trendsRepository: TrendsRepository,
    private val trackHomesRepository: TrackHomesRepository,
) {
    suspend fun reloadProperty(propertyId: String): SoldPropertyListing =
        repository.getSoldPropertyListing(propertyId, showNearbySold = true, showNearbyForSale = true)

    suspend fun reloadTrends(propertyId: String): PropertyTrends = trendsRepository.getPropertyTrends(propertyId)

    suspend fun getTrackingReasons(propertyId: String): TrackingReasons = trackHomesRepository.getTrackingOptions(propertyId)

    /**
     * Tracks or untracks the property; the answer is whether it is tracked afterwards.
     */
    suspend fun trackProperty(propertyId: String, track: Boolean, trackingReasonKey: String?): Boolean =
        if (track) {
            trackHomesRepository.trackHome(propertyId, trackingReasonKey)
        } else {
            !trackHomesRepository.untrackHome(propertyId)
        }
}
