package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.extensions.listing.property.urlPath
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.feature.motors.data.DealerFinanceEstimate
import nz.co.fenrevel.fenrevel.feature.motors.data.DealerFinanceEstimateError
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorsListingRepository
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOffersViewModel
import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingRequestDetails
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model.DealerServiceMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.EngagementRepository
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.SummaryRepository
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyingSectionStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing.DealerPricingStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealershipStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.ConsumerFinanceStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.SimpleCarDetailsMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.gallery.MotorsMediaMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.VehicleDetailsMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.SummaryScreenComponent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title.TitleStateMapper
import nz.co.fenrevel.fenrevel.util.getAutobaseCustomerID
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.torvinex.watchlist.WatchlistStatusAction
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

/**
 * View model of the motors listing screen. The listing comes from the shared listing view model
 * through [setListingDetails]; the sections read their state from [MotorsListingState] and the
 * screen acts on [MotorsListingState.navigationEvents], handing each back through
 * [navigationEventHandled].
 */
class MotorsListingViewModel internal constructor(
    val appConfig: RemoteConfig,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val wrapper: FenreVelWrapper,
    private val motorsListingMapper: MotorsListingMapper,
    private val titleStateMapper: TitleStateMapper,
    private val buyingSectionStateMapper: BuyingSectionStateMapper,
    private val motorsDetailsMapper: MotorsDetailsMapper,
    private val dealershipStateMapper: DealershipStateMapper,
    val watchlistUseCase: WatchlistUseCase,
    private val advertisementUseCase: AdvertisementUseCase,
    private val motorsListingRepository: MotorsListingRepository,
    internal val engagementRepository: EngagementRepository,
    internal val summaryRepository: SummaryRepository,
    private val summaryScreenComponent: SummaryScreenComponent,
    val categoryManager: CategoryManager,
    private val dealerPricingStateMapper: DealerPricingStateMapper,
    private val consumerFinanceStateMapper: ConsumerFinanceStateMapper,
    private val simpleCarDetailsMapper: SimpleCarDetailsMapper,
    private val motorsMediaMapper: MotorsMediaMapper,
    private val alertMapper: AlertMapper,
    private val vehicleDetailsMapper: VehicleDetailsMapper,
    val motorsPromoToastManager: MotorsPromoToastManager,
    val appContext: Context,
    private val ioDispatcher: CoroutineDispatcher,
    val logger: Logger,
    private val watchlistRepository: WatchlistRepository,
    val watchlistCreationPromptManager: WatchlistCreationPromptManager,
    private val listingOffersViewModel: ListingOffersViewModel,
) : ChassisViewModel<MotorsListingState>(MotorsListingState()) {

    /**
     * Set by [setListingDetails]; everything that reads the listing or the request runs after it.
     */
    lateinit var _listing: Listing
    lateinit var _requestDetails: ListingRequestDetails

    private val exceptionHandler = MotorsListingExceptionHandler(CoroutineExceptionHandler, this)

    private var testDriveConditions: TestDriveConditions? = null
    private var motorsListingResponse: MotorsListingResponse? = null
    private var newCarShowroomUrl: String? = null

    fun setListingDetails(listing: Listing, requestDetails: ListingRequestDetails) {
        _listing = listing
        _requestDetails = requestDetails

        val memberId = sessionManager.memberId
        val motorsListing = with(motorsListingMapper) { listing.map() }
        setState {
            copy(
                isUpdating = false,
                isUserLoggedIn = memberId != null,
                isListedAsClassified = listing.isClassified,
                isMyListing = memberId != null && memberId == listing.member?.memberId,
                purchaseId = requestDetails.purchaseId,
                motorsListing = motorsListing,
                titleUiState = with(titleStateMapper) { listing.map() },
                buyActionsState = with(buyingSectionStateMapper) { listing.map() },
                dealership = listing.dealership?.let { with(dealershipStateMapper) { it.map() } },
                classifiedsDealerPricingState = with(dealerPricingStateMapper) { listing.map() },
                vehicleDetailsState = with(vehicleDetailsMapper) { listing.map() },
                uiState = uiState.copy(
                    sharingUrlPath = listing.urlPath,
                    isOnWatchlist = listing.isOnWatchList,
                    isToolbarActionsEnabled = appConfig.miscSubConfig().isLdpAppBarActionsEnabled,
                ),
            )
        }

        watchlistUseCase.observeWatchlistState(viewModelScope, listing) { isOnWatchlist ->
            setState { copy(uiState = uiState.copy(isOnWatchlist = isOnWatchlist)) }
        }

        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            categoryManager.getCategoryByMcatSuspending(listing.category)?.let { category ->
                val summaryState = with(summaryScreenComponent) {
                    listing.getSummaryState(category, requestDetails.summaryType)
                }
                setState { copy(summaryState = summaryState) }
                updateParentCategoryPath(this@MotorsListingViewModel, category)
            }
        }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            engagementRepository.logListingEngagement(listing, requestDetails.searchQueryId)
        }
        loadMotorsDetails(listing)
        loadDealerDetails(listing)
        viewModelScope.launch(exceptionHandler) { showToastAfterDelay(state) }
    }

    private fun loadMotorsDetails(listing: Listing) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            motorsListingRepository.getMotorsListing(listing.listingId)?.let { response ->
                motorsListingResponse = response
                val motorDetailsState = with(motorsDetailsMapper) { response.map(listing) }
                setState { copy(motorDetailsState = motorDetailsState) }
                response.carDetails?.let { retrieveNewCarShowroom(it.make, it.model, it.year) }
            }
        }
        if (listing.isClassified) {
            viewModelScope.launch(ioDispatcher + exceptionHandler) {
                val conditions = motorsListingRepository.getTestDriveConditions(listing.listingId)
                testDriveConditions = conditions
                setState { copy(isTestDriveConditionsAvailable = true) }
            }
            viewModelScope.launch(ioDispatcher + exceptionHandler) {
                val dealerFinance = motorsListingRepository.getDealerFinance(listing.listingId)
                setState { copy(dealerFinance = dealerFinance) }
            }
        }
    }

    /**
     * Only the first showroom model is offered; with no make, model or year nothing is asked. The
     * screen turns its relative URL into the showroom link.
     */
    private fun retrieveNewCarShowroom(make: String?, model: String?, year: Int) {
        if (make.isNullOrEmpty() || model.isNullOrEmpty() || year <= 0) return
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            motorsListingRepository.getNewCarShowRoom(make, model, year).newCarShowroomModels.firstOrNull()?.let {
                newCarShowroomUrl = it.relativeUrl
                setState { copy(isNewCarShowroomAvailable = true) }
            }
        }
    }

    private fun loadDealerDetails(listing: Listing) {
        val customerId = listing.getAutobaseCustomerID() ?: return
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val services = DealerServiceMapper.convertDealerServiceResponseToUI(
                motorsListingRepository.getDealerServices(customerId).body()
            )
            setState { copy(dealerServices = services) }
        }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val listings = motorsListingRepository.getDealersListings(customerId).listings
                ?.filter { it.listingId != listing.listingId }
            setState { copy(dealerListings = listings) }
        }
    }

    fun loadAdvertisement() {
        suspend {
            advertisementUseCase.loadAdvertisement(_listing.listingId, viewModelScope)
        }.execute(ioDispatcher) { copy(uiState = uiState.copy(adRequest = it)) }
    }

    fun userIntentChangeWatchlistStatus(
        origin: WatchlistOrigin,
        action: WatchlistStatusAction = WatchlistStatusAction.TOGGLE,
    ) {
        val current = state
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val event = changeWatchlistStatus(this@MotorsListingViewModel, current, origin, action)
            if (event != null) {
                setState { copy(uiState = uiState.copy(uiEvent = event)) }
            }
        }
    }

    fun userIntentShareListing(constructSharingText: (String, String) -> String) {
        val current = state
        val listing = current.motorsListing ?: return
        viewModelScope.launch(exceptionHandler) {
            shareListing(
                current,
                { title, path -> constructSharingText(title, "${wrapper.environment.websiteUrl}$path") },
                listing,
                this@MotorsListingViewModel,
            )
        }
    }

    fun uiEventHandled() {
        setState { copy(uiState = uiState.copy(uiEvent = UIEvent.Uninitialized)) }
    }

    fun navigationEventHandled() {
        setState { copy(navigationEvents = MotorsNavigationEvents.Uninitialized) }
    }

    private fun navigate(event: MotorsNavigationEvents) {
        setState { copy(navigationEvents = event) }
    }

    fun onRefresh() {
        navigate(MotorsNavigationEvents.ReloadListing)
    }

    fun openQuestions() {
        navigate(MotorsNavigationEvents.OpenQuestionAnswers(_listing))
    }

    fun onClickAfterPay() {
        navigate(MotorsNavigationEvents.OpenAfterPay)
    }

    fun onEmailSellerButtonClicked(emailPrefix: String? = null) {
        navigate(MotorsNavigationEvents.OpenEmailSeller(_listing, emailPrefix ?: state.emailPrefix))
    }

    fun onSeeAllDealerOtherListings() {
        navigate(MotorsNavigationEvents.SeeAllDealerOtherListings(_listing, _listing.getAutobaseCustomerID()))
    }

    fun onTradeInSectionClick() {
        val dealership = _listing.dealership ?: return
        navigate(MotorsNavigationEvents.OpenTradeIn(_listing.listingId, dealership.id.toString()))
    }

    /**
     * Opens the test drive booking once the conditions have loaded; before that there is nothing
     * to book against.
     */
    fun bookTestDrive() {
        val conditions = testDriveConditions ?: return
        navigate(
            MotorsNavigationEvents.OpenArrangeAViewingScreen(_listing, conditions, motorsListingResponse?.carDetails)
        )
    }

    fun onDealerFinanceClicked() {
        val finance = state.dealerFinance
        navigate(
            MotorsNavigationEvents.OpenDealerFinance(
                _listing,
                motorsListingResponse?.carDetails,
                (finance as? DealerFinanceEstimate)?.financeEstimate,
                (finance as? DealerFinanceEstimateError)?.error,
            )
        )
    }

    fun onConsumerFinanceClicked() {
        val finance = motorsListingResponse?.consumerFinance ?: return
        navigate(MotorsNavigationEvents.OpenConsumerFinance(_listing.listingId, finance))
    }

    fun userIntentOpenNewCarShowroom() {
        val url = newCarShowroomUrl ?: return
        setState { copy(newCarShowRoomOpened = true) }
        navigate(MotorsNavigationEvents.OpenNewCarShowroom(url))
    }

    fun userIntentOpenInsurance() {
        val banner = state.insuranceBanner ?: return
        setState {
            copy(
                uiState = uiState.copy(
                    uiEvent = UIEvent.NavigationEvent(
                        FragmentNavigation.WebViewFragment(banner.title, banner.urlString)
                    )
                )
            )
        }
    }
}
