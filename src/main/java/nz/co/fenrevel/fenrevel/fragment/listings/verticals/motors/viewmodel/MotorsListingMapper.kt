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
     * Both configs are read once when the mapper is built, so config changes made later are not
     * seen by this instance.
     */
    private val motorsConfig =
        remoteConfig.motorsSubConfig()
    /**
     * May be null; every use compares against true, so a missing config turns special offers off.
     */
    private val motorsSearchSubConfig =
        remoteConfig.getSubConfig(MotorsSearchSubConfig::class)

    /**
     * Declared inside the class so it can use the configs and helpers, which means it can only be
     * called within this mapper's scope.
     */
    fun Listing.map(): MotorsListing {

        // Read once and reused, because isMyAutoShopCar excludes brand new, ex-demo and certified
        // pre-owned conditions; a listing with no new car information counts as "no status" and so
        // can still be a My AutoShop car.
        val condition =
            this.newCarInformation?.condition ?: Condition.NO_CONDITION_STATUS.value

        val title = this.title ?: ""

        val allowPickups = AllowPickups.find(this.allowsPickups)
        val pickupText = this.pickupLocality?.fullPickupLocation()

        // Every listing maps to a result even when optional parts are absent: missing condition
        // and availability fall back to their "no status" values, a missing title to an empty
        // string, missing question and photo data to 0 and false.
        return MotorsListing(
            title = title,
            listingId = this.listingId,
            category = this.category,
            categoryName = this.categoryName,
            hasPhotos = this.photos?.isNotEmpty() == true,
            motorsBranding = if (this.isPremiumDealership) this.motorsBranding else null,
            availability = this.newCarInformation?.availability
                ?: Availability.NO_AVAILABILITY_STATUS.value,
            condition = condition,
            hasClosed = ListingUtil.hasClosed(this),
            isQAAvailable = this.supportsQuestionsAndAnswers(),
            isMotorsCategory = this.category?.startsWith("0001-0268-") == true,
            questionsCount = this.questions?.totalCount ?: 0,
            unansweredQuestionsCount = this.unansweredQuestionCount,
            viewCount = this.viewCount,
            motorWebFullReportUrl = ListingUtil.getMotorWebFullReportUrl(this),
            hasDealership = this.dealership != null,
            makeAnOfferAllowed = makeOfferConfigHelper.isMakeAnOfferAllowed(this),
            makeOfferPossible = makeOfferConfigHelper.isMakeOfferPossible(this),
            buyItNowAvailable = this.hasBuyNow(),
            myAutoShopUrl = ListingUtil.getMyAutoShopUrl(this, motorsConfig.autoShopLink),
            dealerReportAvailable = this.dealership?.let { motorsConfig.isDealerReportAvailable(it.id) }
                ?: false,
            isMyAutoShopCar = motorsConfig.isMyAutoShopEnabled 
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
            showBrandNew = motorsConfig.isBrandNewCarBadgeEnabled,
            showExDemo = motorsConfig.isExDemoCarBadgeEnabled,
            showCertifiedPreOwned = motorsConfig.isCertifiedPreOwnedEnabled,
            hasTradeIn = this.dealership?.hasTradeInOption() ?: false,
            isClassifiedWithoutDealership = this.isClassified && this.dealership == null,
            isClassified = this.isClassified,
            isClassifiedWithDealership = this.isClassified && this.dealership != null,
            canRenderFinanceEnquiry = this.dealership?.renderOptions?.contains(
                DealershipRenderOptions.CanRenderFinanceEnquiry
            ) == true,
            shouldRenderTradeInOption = this.dealership?.hasTradeInOption() ?: false,
            shouldRenderSpecialOffer = motorsSearchSubConfig?.specialOfferEnabled == true && this.specialOffer != null,
            specialOffer = if (motorsSearchSubConfig?.specialOfferEnabled == true) this.specialOffer else null,
            paymentOptionsList = if (!this.isClassified && this.paymentOptions != null) this.paymentOptionsList() else null,
            isCarBrandNew = MotorsListingUtil.isCarBrandNew(this.newCarInformation),
            isBackgroundRecheckEligible = motorsConfig.backgroundRecheckEnabled && this.backgroundRecheckEligibilityType == BackgroundRecheckEligibilityType.SUBJECT_TO_MONEY_OWING_AND_STOLEN
                && makeOfferConfigHelper.isMakeOfferPossible(this)
                && !this.isMyListing(sessionManager.member)
                && !ListingUtil.hasClosed(this)
        )
    }
}
