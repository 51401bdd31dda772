package nz.co.fenrevel.propertylistingdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase
import nz.co.fenrevel.fenrevel.feature.property.schools.data.PropertySchoolsRepository
import nz.co.fenrevel.fenrevel.feature.property.sponsor.data.SponsorRepository
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyListingSectionsMapper
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.RentiViewingTimesUseCase
import nz.co.fenrevel.listing.notes.api.data.NoteRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepository
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedPropertiesRepository
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesRepository
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration
import nz.co.fenrevel.fenrevel.feature.listing.data.ListingEngagementRepository
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesRepository
import nz.co.fenrevel.propertytrends.data.TrendsRepository
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The property listing details screen's view model. The listing itself is loaded by
 * [SharedListingViewModel] and handed in through [setListingDetails]; this one keeps the listing,
 * its watchlist status and the screen's one-shot UI event.
 */
@Instrumented
class PropertyListingViewModel(
    val config: RemoteConfig,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val wrapper: FenreVelWrapper,
    private val watchlistUseCase: WatchlistUseCase,
    private val rentiViewingTimesUseCase: RentiViewingTimesUseCase,
    private val sponsorRepository: SponsorRepository,
    private val propertyInsightsRepository: PropertyInsightsRepository,
    private val schoolRepository: PropertySchoolsRepository,
    private val noteRepository: NoteRepository,
    private val partnerCardsRepository: PartnerCardsRepository,
    private val sectionsMapper: PropertyListingSectionsMapper,
    private val relatedPropertiesRepository: RelatedPropertiesRepository,
    private val listingEngagementRepository: ListingEngagementRepository,
    private val homesRepository: HomesRepository,
    private val trendsRepository: TrendsRepository,
    private val advertisementUseCase: AdvertisementUseCase,
    val configuration: PropertyListingDetailsConfiguration,
    private val propertyFilesRepository: PropertyFilesRepository,
    private val agentUpdatesRepository: AgentUpdatesRepository,
    private val viewedListingsManager: ViewedListingManager,
    private val poiTravelTimeUseCase: POITravelTimeUseCase,
    private val poiMapMarkersUseCase: PoiMapMarkersUseCase,
    private val watchlistCreationPromptManager: WatchlistCreationPromptManager,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _listingResponse = MutableStateFlow<Async<Listing>>(Async.Uninitialized)
    val listingResponse: StateFlow<Async<Listing>> = _listingResponse.asStateFlow()

    private val _onWatchlist = MutableStateFlow(false)
    val onWatchlist: StateFlow<Boolean> = _onWatchlist.asStateFlow()

    private val _uiEvent = MutableStateFlow<UIEvent>(UIEvent.Uninitialized)
    val uiEvent: StateFlow<UIEvent> = _uiEvent.asStateFlow()

    private var requestDetails: ListingRequestDetails? = null
    private var watchlistJob: Job? = null

    /**
     * Entry point for a loaded listing: it must run before any user intent that needs the listing.
     */
    fun setListingDetails(listing: Listing, requestDetails: ListingRequestDetails) {
        this.requestDetails = requestDetails
        _listingResponse.value = Async.Success(listing)
        _onWatchlist.value = listing.isOnWatchList
        viewedListingsManager.markListingViewed(listing.listingId)
        // One observer per listing: a reload replaces the previous one.
        watchlistJob?.cancel()
        watchlistJob = watchlistUseCase.observeWatchlistState(viewModelScope, listing) { _onWatchlist.value = it }
    }

    /**
     * Toggles the listing's watchlist status; taps before the listing has loaded do nothing.
     */
    fun onWatchlistTapped(origin: WatchlistOrigin) {
        val listing = (_listingResponse.value as? Async.Success)?.value ?: return
        viewModelScope.launch {
            watchlistUseCase.userIntentChangeWatchlistStatus(
                listing,
                _onWatchlist.value,
                requestDetails?.searchQueryId,
                origin,
            )?.let { _uiEvent.value = it }
        }
    }

    fun uiEventHandled() {
        _uiEvent.value = UIEvent.Uninitialized
    }
}
