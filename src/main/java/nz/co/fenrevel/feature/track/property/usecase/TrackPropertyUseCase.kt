package nz.co.fenrevel.feature.track.property.usecase

import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons

/**
 * The track property flow: the address lookup behind the search field, the summary of the chosen
 * home, its tracking reasons, and tracking it.
 */
class TrackPropertyUseCase(
    private val soldPropertiesRepository: SoldPropertiesRepository,
    private val trackHomesRepository: TrackHomesRepository,
) {

    suspend fun searchByAddress(searchText: String): List<AddressSuggestion> =
        soldPropertiesRepository.searchAddress(searchText)

    /**
     * Reads the home's sold listing without its nearby carousels, which the preview does not show.
     */
    suspend fun getTrackedHomePreview(propertyId: String): TrackedHomePreview {
        val listing = soldPropertiesRepository.getSoldPropertyListing(
            propertyId = propertyId,
            showNearbySold = false,
            showNearbyForSale = false,
        )
        return TrackedHomePreview(
            photoUrl = listing.photos.filterIsInstance<Photo>().firstOrNull()?.photoUrl,
            displayCity = listing.displayCity.orEmpty(),
            displayAddressShort = listing.displayAddressShort ?: listing.propertyDetails.displayAddress,
            displayPrice = listing.displayPrice,
            displayBedrooms = listing.propertyDetails.bedrooms,
            displayBathrooms = listing.propertyDetails.bathrooms,
        )
    }

    suspend fun getTrackingReasons(propertyId: String): TrackingReasons =
        trackHomesRepository.getTrackingOptions(propertyId)

    suspend fun trackProperty(propertyId: String, trackingReasonKey: String?): Boolean =
        trackHomesRepository.trackHome(propertyId, trackingReasonKey)
}
