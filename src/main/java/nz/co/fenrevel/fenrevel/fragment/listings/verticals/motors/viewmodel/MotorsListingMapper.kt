/*
 * Builds the motors listing screen model from a wrapper Listing by combining its fields with
 * remote config flags, make-offer helper checks and the signed-in member from the session. The map
 * function is an extension on Listing declared inside the class, so callers need a mapper instance
 * in scope, for example with(mapper) { listing.map() }. Both sub-config objects are fetched once
 * at construction and reused for every listing mapped.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.extensions.listing.motors.isPremiumDealership
import nz.co.fenrevel.extensions.listing.motors.motorsBranding
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.feature.sell.api.model.AllowPickups
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.feature.buy.local.fullPickupLocation
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.shipping.filterForDisplay
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.wrapper.model.Availability
import nz.co.fenrevel.wrapper.model.Condition
import nz.co.fenrevel.wrapper.model.DealershipRenderOptions
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.hasTradeInOption
import nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType
import nz.co.fenrevel.fenrevel.util.isMyListing

/**
 * Maps a [Listing] to [MotorsListing]
 */
class MotorsListingMapper(
    remoteConfig: RemoteConfig,
    private val makeOfferConfigHelper: MakeOfferConfigHelper,
    private val sessionManager: SessionManager
) {

    /**
     * Supplies the autoshop link, the per-dealer report lookup, the badge flags and the background
     * recheck switch used in map.
     */
    private val motorsConfig =
        remoteConfig.motorsSubConfig()
    /**
     * Can be null, since it is only read through safe calls; when it is null, both special offer
     * fields come out as false and null.
     */
    private val motorsSearchSubConfig =
        remoteConfig.getSubConfig(MotorsSearchSubConfig::class)

    /**
     * Null-safe fallbacks keep every output defined: zero questions, empty title, no-status
     * defaults. Classified listings split into two cases: with no dealership only the seller email
     * button shows, and with a dealership only the dealer FAB shows. Payment options are parsed
     * only for non-classified listings that have a payment options string. The background recheck
     * card needs all five checks to pass: config flag, eligibility type, offer possible, not the
     * viewer's own listing and still open.
     */
    fun Listing.map(): MotorsListing {

        // Computed once because it feeds both newCarCondition and the autoshop card rule, which
        // hides the card for brand new, ex-demo and certified pre-owned cars.
        val condition =
            this.newCarInformation?.condition ?: Condition.NO_CONDITION_STATUS.value

        // A missing title becomes an empty string, so the model's title is never null.
        val title = this.title ?: ""

        // Converts the listing's raw pickup value into the AllowPickups type stored in
        // ShippingState.
        val allowPickups = AllowPickups.find(this.allowsPickups)
        // Stays null when the listing has no pickup locality.
        val pickupText = this.pickupLocality?.fullPickupLocation()

        // hasTradeIn and isTradeInVisible are both taken from the same dealership trade-in check,
        // so they always hold the same value.
        return MotorsListing(
            listingTitle = title,
            listingId = this.listingId,
            category = this.category,
            categoryName = this.categoryName,
            hasPhotos = this.photos?.isNotEmpty() == true,
            premiumBranding = if (this.isPremiumDealership) this.motorsBranding else null,
            newCarAvailability = this.newCarInformation?.availability
                ?: Availability.NO_AVAILABILITY_STATUS.value,
            newCarCondition = condition,
            isClosed = ListingUtil.hasClosed(this),
            canQuestion = this.supportsQuestionsAndAnswers(),
            isUsedMotorsCategory = this.category?.startsWith("0001-0268-") == true,
            questionCount = this.questions?.totalCount ?: 0,
            unansweredCount = this.unansweredQuestionCount,
            noOfViews = this.viewCount,
            motorWebFullReportUrl = ListingUtil.getMotorWebFullReportUrl(this),
            isDealerListing = this.dealership != null,
            isMakeAnOfferAllowed = makeOfferConfigHelper.isMakeAnOfferAllowed(this),
            isMakeAnOfferPossible = makeOfferConfigHelper.isMakeOfferPossible(this),
            hasBuyNow = this.hasBuyNow(),
            autoshopUrl = ListingUtil.getMyAutoShopUrl(this, motorsConfig.autoShopLink),
            hasDealer8PointReport = this.dealership?.let { motorsConfig.isDealerReportAvailable(it.id.toString()) }
                ?: false,
            isMyAutoShopCardVisible = motorsConfig.isMyAutoShopEnabled 
                && condition !in listOf(
                Condition.BRAND_NEW.value,
                Condition.EX_DEMO.value,
                Condition.CERTIFIED_PREOWNED.value
            ),
            shippingState = ShippingState(
                allowPickups,
                pickupText,
                this.shippingOptions.filterForDisplay()
            ),
            brandNewCarBadgeEnabled = motorsConfig.isBrandNewCarBadgeEnabled,
            exDemoCarBadgeEnabled = motorsConfig.isExDemoCarBadgeEnabled,
            certifiedPreOwnedEnabled = motorsConfig.isCertifiedPreOwnedEnabled,
            hasTradeIn = this.dealership?.hasTradeInOption() ?: false,
            showSellerEmailButton = this.isClassified && this.dealership == null,
            isClassifiedListing = this.isClassified,
            dealerFabAvailable = this.isClassified && this.dealership != null,
            hasFinanceOptions = this.dealership?.renderOptions?.contains(
                DealershipRenderOptions.CanRenderFinanceEnquiry
            ) == true,
            isTradeInVisible = this.dealership?.hasTradeInOption() ?: false,
            hasSpecialOffer = motorsSearchSubConfig?.specialOfferEnabled == true && this.specialOffer != null,
            specialOffer = if (motorsSearchSubConfig?.specialOfferEnabled == true) this.specialOffer else null,
            paymentOptions = if (!this.isClassified && this.paymentOptions != null) this.paymentOptionsList() else null,
            isCarBrandNew = MotorsListingUtil.isCarBrandNew(this.newCarInformation),
            showBackgroundReCheckCard = motorsConfig.backgroundRecheckEnabled && this.backgroundRecheckEligibilityType == BackgroundRecheckEligibilityType.SUBJECT_TO_MONEY_OWING_AND_STOLEN
                && makeOfferConfigHelper.isMakeOfferPossible(this)
                && !this.isMyListing(sessionManager.member)
                && !ListingUtil.hasClosed(this)
        )
    }
}
