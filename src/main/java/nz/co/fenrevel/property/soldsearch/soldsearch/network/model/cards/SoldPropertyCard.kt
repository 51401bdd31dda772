/*
 * Holds one sold property's card data: display and plain price as text, details, sold date and
 * link, with point, sale type and tmListingId optional.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.Point
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus

/**
 * isTracked need not be passed when building a card; it starts as UNTRACKED unless a status is
 * given.
 */
data class SoldPropertyCard(
    val propertyId: String,
    val displayPrice: String,
    val price: String,
    val propertyDetails: PropertyDetails,
    val soldDate: String,
    val url: String,
    val point: Point?,
    val propertySaleType: PropertySaleType?,
    val isPremiumAgent: Boolean,
    val tmListingId: String?,
    val isTracked: PropertyTrackingStatus = PropertyTrackingStatus.UNTRACKED,
)
