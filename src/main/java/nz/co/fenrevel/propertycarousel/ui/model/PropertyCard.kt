package nz.co.fenrevel.propertycarousel.ui.model

import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus

/**
 * One card of a property carousel. The texts arrive already formatted for display; listingId is
 * empty for a property that has no FenreVel listing.
 */
data class PropertyCard(
    val propertyId: String,
    val price: String?,
    val address: String,
    val imageUrl: String?,
    val date: String?,
    val tagType: PropertyCarouselTag?,
    val bedrooms: String?,
    val bathrooms: String?,
    val listingId: String = "",
    val trackingStatus: PropertyTrackingStatus = PropertyTrackingStatus.UNAVAILABLE,
)
