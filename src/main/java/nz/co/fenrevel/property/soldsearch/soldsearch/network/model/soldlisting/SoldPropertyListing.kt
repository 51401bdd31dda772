package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.fenrevel.feature.property.insights.model.PropertyInsight
import nz.co.fenrevel.platform.property.sold.model.BuyerDemand
import nz.co.fenrevel.platform.property.sold.model.EstimateChangeSummary
import nz.co.fenrevel.platform.property.sold.model.MarketInsights
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus

/**
 * Model for a sold listing, with no serialization annotations. showReseneCampaign is a private
 * var, so it is not readable or assignable from outside this class, and it still takes part in
 * equals, hashCode and copy. The nearby carousels, latLng, tmListingId and propertySaleType may be
 * null and must be checked before use. trackingReasonKey is the reason the member tracks this home
 * for, if they do.
 */
data class SoldPropertyListing(
    val displayPrice: String,
    val soldDate: String,
    val propertyDetails: PropertyDetails,
    val propertySaleType: PropertySaleType?,
    val insight: PropertyInsight,
    val photos: List<Media>,
    val agents: List<Agent>,
    val isPremiumAgent: Boolean,
    val tmListingId: String?,
    val latLng: LatLng?,
    val nearbySoldProperties: PropertyCarouselModel?,
    val nearbyForSale: PropertyCarouselModel?,
    val homeTrackingStatus: PropertyTrackingStatus,
    private var showReseneCampaign: Boolean,
    val displayAddressShort: String?,
    val displayCity: String?,
    val displaySuburb: String?,
    val trackingReasonKey: String? = null,
    val trackedHomeDisplayShortDescription: String? = null,
    val marketInsights: MarketInsights? = null,
    val estimateTrends: EstimateChangeSummary? = null,
    val buyerDemand: BuyerDemand? = null,
)
