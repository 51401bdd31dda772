/*
 * Holds the details of one motors listing as a flat set of read-only properties, with no behaviour
 * of its own. Any logic that derives these values or acts on them lives in the code that builds or
 * reads the class.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.extensions.listing.PremiumBranding
import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptions
import nz.co.fenrevel.wrapper.model.SpecialOffer

/**
 * As a data class, its equals, hashCode, copy and toString cover every constructor property,
 * private flags included. So two listings that differ only in a hidden badge flag are unequal.
 * Nothing here requires specialOffer to be non-null when hasSpecialOffer is true.
 */
@Instrumented
data class MotorsListing(
    val listingTitle: String,
    val listingId: String,
    val category: String,
    val categoryName: String,
    private val hasPhotos: Boolean,
    val premiumBranding: PremiumBranding?,
    val newCarAvailability: Int,
    private val newCarCondition: Int,
    val isClosed: Boolean,
    val canQuestion: Boolean,
    private val isUsedMotorsCategory: Boolean,
    val questionCount: Int,
    val unansweredCount: Int,
    val noOfViews: Int,
    val motorWebFullReportUrl: String,
    val isDealerListing: Boolean,
    val isMakeAnOfferAllowed: Boolean,
    val isMakeAnOfferPossible: Boolean,
    private val hasBuyNow: Boolean,
    val autoshopUrl: String?,
    val hasDealer8PointReport: Boolean,
    val isMyAutoShopCardVisible: Boolean,
    val shippingState: ShippingState,
    private val brandNewCarBadgeEnabled: Boolean,
    private val exDemoCarBadgeEnabled: Boolean,
    private val certifiedPreOwnedEnabled: Boolean,
    val isTradeInVisible: Boolean,
    val showSellerEmailButton: Boolean,
    val isClassifiedListing: Boolean,
    val dealerFabAvailable: Boolean,
    val hasFinanceOptions: Boolean,
    val hasTradeIn: Boolean,
    val hasSpecialOffer: Boolean,
    val specialOffer: SpecialOffer?,
    val paymentOptions: List<PaymentOptions>?,
    val isCarBrandNew: Boolean,
    val showBackgroundReCheckCard: Boolean
)
