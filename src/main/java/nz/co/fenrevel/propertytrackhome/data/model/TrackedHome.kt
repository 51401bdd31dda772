package nz.co.fenrevel.propertytrackhome.data.model

import nz.co.fenrevel.propertytrackhome.data.PropertySaleType

/**
 * A home the user tracks, as listed on the tracked homes screens.
 */
data class TrackedHome(
    val propertyId: String,
    val listingId: String?,
    val listingType: PropertySaleType,
    val photoUrl: String?,
    val date: String?,
    val displayPrice: String?,
    val displayBedrooms: String?,
    val displayBathrooms: String?,
    val displayAddressShort: String,
    val displayCity: String,
    val showOverlay: Boolean = false,
)
