/*
 * Wraps a Listing as the state of the motors listing screen, deriving each display value from the
 * listing and the constructor flags. Every derived property is computed once when the object is
 * built, so it is a snapshot of the listing at that moment. As a data class, equals and copy
 * consider only the constructor parameters, not the derived values.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups
import nz.co.fenrevel.fenrevel.feature.buy.local.fullPickupLocation
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.shipping.filterForDisplay
import nz.co.fenrevel.fenrevel.util.ListingExtensions
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.PremiumBranding
import nz.co.fenrevel.fenrevel.util.getAutobaseCustomerID
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.wrapper.model.Availability
import nz.co.fenrevel.wrapper.model.Condition
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.extensions.listing.motors.inMotorsAreaOfBusiness
import nz.co.fenrevel.extensions.listing.motors.isMotorsListing

data class MotorsListingImpl(
    private val _listing: Listing,
    private val isWatchlistError: Boolean = false,
    private val isToolbarActionsEnabled: Boolean = false,
    override val autoshopUrl: String?,
    override val isMakeAnOfferAllowed: Boolean = false
) : MotorsListing, ChassisState {

    override val listing: Listing
        get() = _listing
    override val isClosed: Boolean = ListingUtil.hasClosed(listing)

    /**
     * Falls back to the site's base address when the listing yields no full report URL.
     */
    override val motorWebFullReportUrl: String = ListingUtil.getMotorWebFullReportUrl(listing) ?: "https://www.motorweb.co.nz"
    override val isDealerListing = listing.dealership != null
    override val autobaseCustomerID: String? = listing.getAutobaseCustomerID()?.nullIfBlank()
    override val dealership = listing.dealership
    /**
     * Missing new-car information falls back to the enum's no-status value, and condition below
     * follows the same pattern.
     */
    override val newCarAvailability = listing.newCarInformation?.availability
        ?: Availability.NO_AVAILABILITY_STATUS.value
    override val newCarCondition = listing.newCarInformation?.condition
        ?: Condition.NO_CONDITION_STATUS.value
    override val listingTitle = listing.title ?: ""
    override val listingId = listing.listingId
    /**
     * Share and watchlist actions are both driven by the one toolbar flag, so they are always
     * enabled or disabled together.
     */
    override val isShareAppBarActionEnabled = isToolbarActionsEnabled
    override val isWatchlistAppBarActionEnabled = isToolbarActionsEnabled
    override val canQuestion = listing.supportsQuestionsAndAnswers()
    /**
     * A null questions object counts as zero questions.
     */
    override val questionCount = listing.questions?.totalCount ?: 0
    override val unansweredCount = listing.unansweredQuestionCount
    /**
     * The prefix includes the trailing dash, so "0001-0268-0123" matches but "0001-0268" alone
     * does not; a null category gives false.
     */
    override val isUsedMotorsCategory = listing.category?.startsWith("0001-0268-") ?: false
    override val premiumBranding: PremiumBranding? = ListingExtensions.getPremiumBranding(listing)
    override val category: String = listing.category
    override val categoryName: String = listing.categoryName
    override val hasBuyNow = listing.hasBuyNow()
    /**
     * True if either motors check passes.
     */
    override val isMotorsCategory = listing.isMotorsListing || listing.inMotorsAreaOfBusiness()

    override val shippingState = ShippingState(
        allowsPickup = AllowPickups.find(listing.allowsPickups),
        pickupLocality = listing.pickupLocality?.fullPickupLocation(),
        shippingOptions = listing.shippingOptions.filterForDisplay()
    )
}
