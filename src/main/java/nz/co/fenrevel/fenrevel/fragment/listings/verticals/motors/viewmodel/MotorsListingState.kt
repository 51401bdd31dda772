/*
 * Holds the full, immutable screen state for a motors listing page as a ChassisState data class.
 * Every field has a default, so an empty constructor gives a state that is still updating, shows a
 * live in-market summary, and has all event fields Uninitialized. Most fields are plain values,
 * while canTestDrive is derived once from three of them when an instance is built. Short-lived UI
 * values such as alerts, snackbars, sharing and watchlist flags live in the nested uiState and are
 * reached through read-only getters, so changing them means copying uiState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.torvinex.ads.AdDetails
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.member.data.MemberSectionUiData
import nz.co.fenrevel.fenrevel.config.subconfig.InsuranceBannerModel
import nz.co.fenrevel.fenrevel.feature.motors.data.IDealerFinanceEstimate
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.section.ConsumerFinanceSectionModel
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyActionsState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing.ClassifiedsDealerPricingState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealershipState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.data.DealerReviewsData
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.FeatureTabs
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.VehicleDetailsState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.VehicleFeatureState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title.TitleUiState
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.DealerService

/**
 * Being a data class, all constructor parameters, including the private listingCategory and
 * isTestDriveConditionsAvailable, take part in equals, hashCode and copy, even though code outside
 * the class cannot read the private ones.
 */
@Instrumented
data class MotorsListingState(
    val uiState: UiStateImpl = UiStateImpl(),

    val isUpdating: Boolean = true,
    val isUserLoggedIn: Boolean = false,
    val isListedAsClassified: Boolean = false,
    val isMyListing: Boolean = false,
    val isMakeOfferExpEnabled: Boolean = false,
    val isLdpUIExperimentEnabled: Boolean = false,
    val isEligibleForSellerHub: Boolean = false,

    val emailPrefix: String? = null,
    val purchaseId: String? = null,
    val mediaList: List<Media> = ArrayList(),
    val inlineVideo: VideoMedia? = null,

    private val listingCategory: Category? = null,
    val motorsListing: MotorsListing? = null,

    val summaryState: SummaryState = LiveInMarket,
    val motorDetailsState: MotorDetailsState? = null,
    val titleUiState: TitleUiState? = null,
    val dealerServices: List<DealerService>? = null,
    val dealership: DealershipState? = null,

    val navigationEvents: MotorsNavigationEvents = MotorsNavigationEvents.Uninitialized,
    val summaryEventsState: SummaryEvents = SummaryEvents.Uninitialized,
    val insuranceBanner: InsuranceBannerModel? = null,

    val dealerListings: List<Listing>? = null,
    val buyerOfferViewState: ListingOfferViewState.BuyerOfferViewState? = null,
    val buyActionsState: BuyActionsState? = null,
    val seller: MemberSectionUiData? = null,
    val moreOptionsEvents: MoreOptionsEvents = MoreOptionsEvents.Uninitialized,
    val parentCategoryPath: String = "",
    val dealerFinance: IDealerFinanceEstimate? = null,
    val consumerFinanceState: ConsumerFinanceSectionModel? = null,
    private val isTestDriveConditionsAvailable: Boolean = false,
    val newCarShowRoomOpened: Boolean = false,
    val isNewCarShowroomAvailable: Boolean = false,
    val dealerReviewsData: DealerReviewsData? = null,
    val classifiedsDealerPricingState: ClassifiedsDealerPricingState? = null,
    val vehicleDetailsState: VehicleDetailsState? = null,
    val vehicleFeatureState: VehicleFeatureState? = null,
    val currentFeatureTab: FeatureTabs = FeatureTabs.DETAILS,
    val canHaveFeatureList: Boolean = false,
    val photoIndex: Int = 0,
    val screenEvent: ScreenNavigationEvents = ScreenNavigationEvents.Uninitialized
) : ChassisState {

    // Stored once at construction and not a constructor parameter, so it is left out of equals and
    // copy arguments but is recomputed whenever copy builds a new instance. For example, with
    // conditions available and listed as a classified but motorDetailsState null, it is false.
    val canTestDrive = isTestDriveConditionsAvailable && motorDetailsState != null && isListedAsClassified

    // UI state values are read straight from uiState
    val adRequest: Async<AdDetails>
        get() = uiState.adRequest

    // Getters like this one have no backing field, so two states compare equal on these values
    // only through uiState as a whole.
    val alertState: AlertState?
        get() = uiState.alertState

    val bottomSheetState: BottomSheetState?
        get() = uiState.bottomSheetState

    val sharingUrlPath: String?
        get() = uiState.sharingUrlPath

    val showWatchlistCollectionSnackBar: Boolean
        get() = uiState.showWatchlistCollectionSnackBar

    val snackBarInfo: SnackBarInfo?
        get() = uiState.snackBarInfo

    // The event is read from uiState on every access, so the value seen here changes only when a
    // new uiState is copied in.
    val uiEvent: UIEvent
        get() = uiState.uiEvent

    // There is no setter, so updating watchlist status means replacing uiState with a copy that
    // carries the new flag.
    val isOnWatchlist: Boolean
        get() = uiState.isOnWatchlist

    val isShareAppBarActionEnabled: Boolean
        get() = uiState.isShareAppBarActionEnabled

    // Both app bar action flags come from uiState, so copying the outer state while keeping the
    // same uiState leaves them unchanged.
    val isWatchlistAppBarActionEnabled: Boolean
        get() = uiState.isWatchlistAppBarActionEnabled
}
