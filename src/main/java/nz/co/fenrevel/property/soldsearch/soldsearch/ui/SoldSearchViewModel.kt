/*
 * Drives a sold-property map search screen: it turns map moves, address picks and filter changes
 * into paged searches, and it folds their Async results into SoldSearchState through setState and
 * execute. Every map search goes through getMapItems. getMapItems records a RequestState, and
 * reloadMapItems, loadNextPage and the reload prompt all reuse that RequestState. Selecting dots
 * or clusters narrows mapData cards into soldCards. Tracking a home checks the session first. It
 * then either fetches tracking reasons or calls the repository, and it patches the card's
 * isTracked status in place. Map style, list visibility and the last map location are saved to
 * SoldSearchDataStore in background launches, and loadDefaultLocation reads them back to choose
 * the first camera position.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Loading
import nz.co.fenrevel.chassis.Async.Success
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.soldsearch.analytics.SoldSearchActions
import nz.co.fenrevel.property.soldsearch.analytics.SoldSearchAnalytic
import nz.co.fenrevel.property.soldsearch.analytics.SoldSearchAnalytics
import nz.co.fenrevel.property.soldsearch.analytics.SoldTrackActions
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.network.model.TrackHomesLimitReachedException
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.LoadByAddressResultQuality
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchUseCase
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.Cluster
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapData
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapDot
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.setValue
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.CoordinatesAndZoom
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SelectedMarkerUIData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.UserMessage
import nz.co.fenrevel.property.soldsearch.soldsearch.util.decodePolyline
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.shared.property.sold.search.util.debounce

/**
 * View model for the sold search map and cards. Most public methods change state only through
 * setState or withState on the chassis base class. Constructor parameters seed the first state:
 * initialParameters become the starting filter list.
 */
@Instrumented
public class SoldSearchViewModel(
    private val analytics: SoldSearchAnalyticsProvider,
    private val soldSearchUseCase: SoldSearchUseCase,
    private val soldSearchSubConfig: PropertySoldSearchSubConfig,
    private val trackHomesRepository: TrackHomesRepository,
    private val sessionManager: SessionManager,
    private val soldSearchDataStore: SoldSearchDataStore,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    initialParameters: SoldSearchParameters,
    trackPropertyConfig: TrackPropertyConfig,
) : ChassisViewModel<SoldSearchState>(
    SoldSearchState(
        filters = initialParameters.toSoldSearchFilters(),
        trackPropertyConfig = trackPropertyConfig,
    ),
) {
    /**
     * Holds the running map-items request, so that a new search or a page load cancels the
     * previous one first. Tracking calls and address suggestion lookups are not stored here, so
     * they are never cancelled by a search.
     */
    private var searchJob: Job? = null
    /**
     * Shared by the background datastore launches, so that a failure while reading or saving
     * preferences is logged at ERROR level under this class's tag.
     */
    private val localLogErrorHandler =
        CoroutineExceptionHandler { _, throwable ->
            logger.logException(Log.ERROR, "SoldSearchViewModel", throwable)
        }

    // Debounced address lookup for the search field
    public val searchByAddress: (String) -> Unit =
        debounce(
            viewModelScope,
            ::getSearchResultsByAddress,
            dispatcher = ioDispatcher,
        )

    /**
     * Opens the cards for every property in a cluster and marks the cluster as the selected
     * marker.
     */
    public fun selectCluster(cluster: Cluster) {
        showSoldCard(*cluster.property.map { it.id }.toTypedArray())
        // The marker shows RECENT_SALE if any property in the cluster is a recent sale, otherwise
        // OFF_MARKET. For example, a cluster holding one off-market and one recent-sale property
        // gets RECENT_SALE.
        val saleType =
            cluster.property.find { it.state == PropertySaleType.RECENT_SALE }
                ?.state
                ?: PropertySaleType.OFF_MARKET
        selectMarker(SelectedMarkerUIData(cluster.point, saleType, cluster = cluster))
    }

    public fun setShowAddressSuggestionPage(isSet: Boolean) {
        setState {
            copy(isShowingAddressSuggestionPage = isSet)
        }
    }

    public fun showMessage(userMessage: UserMessage) {
        setState {
            copy(userMessage = userMessage)
        }
    }

    public fun onMessageShown() {
        setState {
            copy(userMessage = null)
        }
    }

    /**
     * The first map move after mapData is reset to Uninitialized loads results straight away.
     * Later moves only hide the cards and keep the new bounds in reloadPromptData. The search for
     * those bounds runs only when reload is called with them.
     */
    public fun onMapMoved(latLngBounds: List<LatLng>, zoomLevel: Float) {
        withState(this@SoldSearchViewModel) { state ->
            if (state.mapData is Uninitialized) {
                getMapItemsByLatLngBounds(latLngBounds, zoomLevel)
            } else {
                setState {
                    copy(
                        soldCards = Uninitialized,
                        reloadPromptData = ReloadPromptData(latLngBounds, zoomLevel),
                    )
                }
            }
        }
    }

    /**
     * Replaces one filter's value and drops the selected marker, because the reloaded results may
     * no longer contain it. It then replays the current request with the new filters, without
     * moving the map.
     */
    public fun <T> selectFilter(
        filter: SoldSearchFilter<T>,
        value: T,
        closeBottomSheet: Boolean,
    ) {
        setState {
            copy(
                filters = filters.setValue<T>(filter, value),
                selectedMarkerUIData = null,
            )
        }
        if (closeBottomSheet) {
            hideBottomSheet()
        }
        reloadMapItems()
    }

    /**
     * Runs the area search kept by the reload prompt. It then clears the address-based polygons
     * and the selected suggestion, because the search is now by area and not by address.
     */
    public fun reload(data: ReloadPromptData) {
        getMapItemsByLatLngBounds(
            latLngBounds = data.latLngBounds,
            zoomLevel = data.zoomLevel,
        )
        setState {
            copy(
                polygons = null,
                selectedAddressSuggestion = null,
            )
        }
        // Also switches the fake search bar text to "Map area", unless it still shows the
        // placeholder prompt.
        resetAddressSearchResults()
    }

    /**
     * Repeats the last request (address or area) so that changed filters take effect.
     * resetReloadPrompt is false, so a reload prompt that is already pending stays visible.
     */
    private fun reloadMapItems(autoMapMove: Boolean = false) {
        withState(this@SoldSearchViewModel) { state ->
            when (val requestState = state.requestState) {
                is RequestState.PolylineSearch ->
                    getMapItemsByLatLngBounds(
                        requestState.latLngBounds,
                        requestState.zoomLevel,
                        resetReloadPrompt = false,
                        autoMapMove = autoMapMove,
                    )

                is RequestState.AddressSearch ->
                    getMapItemsByAddress(
                        requestState.address,
                        resetReloadPrompt = false,
                        autoMapMove = autoMapMove,
                    )

                else -> {
                    // This branch is reached when filters change or are cleared before any search
                    // has set requestState.
                    logger.logException(Log.ERROR, "SoldSearchViewModel", IllegalStateException())
                    // Haven't yet loaded a map location. Load default
                    loadDefaultLocation()
                }
            }
        }
    }

    /**
     * Wraps the bounds and optional zoom in an area RequestState. The last map location is saved
     * only when a zoom is given. For example, loadByLatLngBounds passes no zoom, so nothing is
     * saved, while reload always saves its bounds and zoom.
     */
    private fun getMapItemsByLatLngBounds(
        latLngBounds: List<LatLng>?,
        zoomLevel: Float? = null,
        resetReloadPrompt: Boolean = true,
        autoMapMove: Boolean = true,
    ) {
        getMapItems(
            RequestState.fromArea(latLngBounds = latLngBounds, zoomLevel = zoomLevel),
            resetReloadPrompt = resetReloadPrompt,
            autoMapMove = autoMapMove,
        )
        zoomLevel?.let {
            viewModelScope.launch(ioDispatcher + localLogErrorHandler) {
                soldSearchDataStore.saveLastMapLocation(latLngBounds, zoomLevel)
            }
        }
    }

    private fun getMapItemsByAddress(
        address: String,
        resetReloadPrompt: Boolean = true,
        autoMapMove: Boolean = true,
    ) {
        getMapItems(
            RequestState.fromAddress(address),
            resetReloadPrompt = resetReloadPrompt,
            autoMapMove = autoMapMove,
        )
    }

    /**
     * The order matters here. The earlier search is cancelled first, so its result cannot
     * overwrite state, and requestState is recorded before the new search starts. That recorded
     * request is what reloadMapItems and loadNextPage reuse later.
     */
    private fun getMapItems(
        requestState: RequestState,
        resetReloadPrompt: Boolean,
        autoMapMove: Boolean,
    ) {
        searchJob?.cancel()
        setState {
            copy(
                requestState = requestState,
                reloadPromptData = if (resetReloadPrompt) {
                    null
                } else {
                    reloadPromptData
                },
            )
        }
        searchJob =
            suspend {
                // Filters are read from state when the suspend block runs, so any filter change
                // made before that point is included.
                var filters: List<SoldSearchFilter<*>> = emptyList()
                withState(this@SoldSearchViewModel) {
                    filters = it.filters
                }
                // A fresh search always asks for page 1. Later pages come only from loadNextPage.
                when (requestState) {
                    is RequestState.AddressSearch ->
                        soldSearchUseCase.searchByAddress(
                            requestState.address,
                            filters,
                            1,
                        )

                    is RequestState.PolylineSearch ->
                        soldSearchUseCase.searchByPolyline(
                            listOf<String>(requestState.polyline),
                            filters,
                            1,
                        )
                }
            }.execute(ioDispatcher) { request ->
                val shouldZoomOut =
                    autoMapMove &&
                        request is Success &&
                        (
                            requestState is RequestState.AddressSearch ||
                                (requestState is RequestState.PolylineSearch && requestState.zoomLevel == null)
                        )

                // soldCards is reset because any selected cards belong to the previous results.
                // When the search is successful, the polygons come from the response polylines.
                // When it is not, the polygons drawn before are kept.
                copy(
                    mapData = request,
                    soldCards = Uninitialized,
                    initialEntryCoordinates = if (shouldZoomOut) {
                        InitialEntryCoordinates.SET
                    } else {
                        initialEntryCoordinates
                    },
                    shouldDisplayReloadPrompt =
                        reloadPromptData == null && shouldZoomOut,
                    polygons =
                        if (request is Success) {
                            request().polylines?.map { polyline ->
                                decodePolyline(polyline)
                            }
                        } else {
                            polygons
                        },
                    suburbInfo = request()?.suburbInfo,
                    requestState =
                        if (request is Success) {
                            // On success the stored page is moved forward by one, so that
                            // loadNextPage continues from the page this search reached.
                            requestState.copyWithPage(
                                requestState.currentPage + 1,
                            )
                        } else {
                            this.requestState
                        },
                )
            }
    }

    /**
     * Fetches the page after the stored one, using the same address or polyline and the filters as
     * they were when this was called. For example, with currentPage 2 it requests page 3, and on
     * success it stores a request state at page 3.
     */
    public fun loadNextPage() {
        withState(this@SoldSearchViewModel) { state ->
            val requestState = state.requestState
            val nextPage = (requestState?.currentPage ?: 0) + 1
            var nextRequestState: RequestState? = null
            searchJob?.cancel()
            searchJob =
                suspend {
                    val currentRequestState = requestState!!
                    nextRequestState = currentRequestState.copyWithPage(nextPage)
                    when (currentRequestState) {
                        is RequestState.AddressSearch ->
                            soldSearchUseCase.searchByAddress(
                                currentRequestState.address,
                                state.filters,
                                nextPage,
                            )

                        is RequestState.PolylineSearch ->
                            soldSearchUseCase.searchByPolyline(
                                listOf<String>(currentRequestState.polyline),
                                state.filters,
                                nextPage,
                            )
                    }
                }.execute { newData ->
                    copy(
                        mapData = if (newData is Success) newData else mapData,
                        requestState = if (newData is Success) nextRequestState else this.requestState,
                        uiEvent = if (newData is Async.Error) UIEvent.ErrorEvent else uiEvent,
                    )
                }
        }
    }

    /**
     * Starting to track a home does not track it at once. It first fetches the tracking options
     * and shows them in the tracking-reasons bottom sheet. The choice then comes back through
     * trackHomeWithReason. Untracking skips the sheet and calls the repository directly. When no
     * session is set up, the request is saved as an after-login action for handleAfterLoginAction
     * to replay.
     */
    public fun trackHome(
        propertyId: String,
        track: Boolean,
    ) {
        withState(this@SoldSearchViewModel) {
            (it.mapData() as? MapData)
                ?.cards
                ?.firstOrNull { it.propertyId == propertyId }
                ?.let { property ->
                    val action = if (track) SoldTrackActions.ADD else SoldTrackActions.REMOVE
                    // This analytics event is sent only if the property is among the current map
                    // cards.
                    track(
                        SoldSearchAnalytics.TrackHome(
                            action = action,
                            eventOrigin = "listing_map_card",
                            homesPropertyId = propertyId,
                            homesPropertyStatus = property.propertySaleType?.asCamelCaseString(),
                        ),
                    )
                }
        }
        // While the options load, the card shows LOADING. On both success and error the card goes
        // back to UNTRACKED, because nothing has been tracked yet. An error also clears
        // trackingReasons.
        if (track) {
            if (sessionManager.isSessionInitialised) {
                suspend {
                    trackHomesRepository.getTrackingOptions(propertyId)
                }.execute { response ->
                    when (response) {
                        is Async.Error ->
                            this
                                .updateTrackingStatus(
                                    propertyId,
                                    PropertyTrackingStatus.UNTRACKED,
                                ).copy(
                                    uiEvent = UIEvent.ErrorEvent,
                                    trackingReasons = null,
                                )

                        is Loading ->
                            this.updateTrackingStatus(
                                propertyId,
                                PropertyTrackingStatus.LOADING,
                            )

                        is Success ->
                            this
                                .updateTrackingStatus(
                                    propertyId,
                                    PropertyTrackingStatus.UNTRACKED,
                                ).copy(
                                    bottomSheetContent = BottomSheetContent.TrackingReasons,
                                    showBottomSheet = true,
                                    trackingReasons = response(),
                                ).also {
                                    // Records that the tracking details were opened, along with
                                    // the reason that starts out selected in the fetched options.
                                    withState(this@SoldSearchViewModel) { state ->
                                        val propertySaleType =
                                            (state.soldCards() ?: emptyList())
                                                .firstOrNull { it.propertyId == propertyId }
                                                ?.propertySaleType
                                                ?.asCamelCaseString()
                                        track(
                                            SoldSearchAnalytic.OpenTrackHomeDetails(
                                                eventOrigin = "listing_map_card",
                                                defaultTrackingReason = it.trackingReasons?.selectedReason()?.name,
                                                homesPropertyId = propertyId,
                                                homesPropertyStatus = propertySaleType,
                                            ),
                                        )
                                    }
                                }

                        Uninitialized -> copy()
                    }
                }
            } else {
                setState {
                    copy(
                        uiEvent =
                        UIEvent.RequireLogin(AfterLoginAction.LoadTrackHomeReasons(propertyId)),
                    )
                }
            }
        } else {
            // Untracking needs no reason key.
            trackHome(propertyId, track, trackingReasonKey = null)
        }
    }

    /**
     * Tracks the home with the chosen reason key, then sends a click event. That event is sent
     * only if the property is among the cards that are currently shown.
     */
    public fun trackHomeWithReason(
        propertyId: String,
        trackingReason: TrackingReason,
    ) {
        trackHome(propertyId, true, trackingReason.key)
        withState(this@SoldSearchViewModel) { state ->
            state.soldCards()
                ?.firstOrNull { it.propertyId == propertyId }
                ?.let { property ->
                    val propertySaleType = property.propertySaleType?.asCamelCaseString()
                    track(
                        SoldSearchAnalytics.ClickTrackHomeButton(
                            reasonForTracking = trackingReason.key,
                            homesPropertyId = propertyId,
                            homesPropertyStatus = propertySaleType,
                        ),
                    )
                }
        }
    }

    /**
     * Shows cards only for the given property ids, taken from the loaded mapData. If mapData has
     * not loaded successfully, it emits an ErrorEvent instead.
     */
    public fun showSoldCard(vararg propertyId: String) {
        withState(this@SoldSearchViewModel) { state ->
            if (state.mapData is Success) {
                setState {
                    val sortedCards =
                        ((state.mapData() as? MapData)?.cards ?: emptyList())
                            .filter {
                                // Ids that match no card are ignored, so an empty id list gives an
                                // empty Success list.
                                propertyId.contains(it.propertyId)
                            }.sortedBy { card ->
                                when (card.propertySaleType) {
                                    PropertySaleType.RECENT_SALE -> 0
                                    PropertySaleType.OFF_MARKET -> 1
                                    else -> 2
                                }
                            }.sortedBy { card ->
                                card.isPremiumAgent
                            }.sortedBy { card ->
                                card.soldDate
                            }
                    copy(
                        soldCards = Success(sortedCards),
                    )
                }
            } else {
                setState {
                    copy(uiEvent = UIEvent.ErrorEvent)
                }
            }
        }
    }

    /**
     * Target of the debounced searchByAddress. A failure clears the suggestion results and emits
     * an ErrorEvent, and every other Async value is stored as it arrives.
     */
    private fun getSearchResultsByAddress(searchText: String) {
        suspend {
            soldSearchUseCase.getSearchResultsByAddress(searchText)
        }.execute(ioDispatcher) { request ->
            if (request is Async.Error) {
                copy(
                    mapDataByAddress = Uninitialized,
                    uiEvent = UIEvent.ErrorEvent,
                )
            } else {
                copy(mapDataByAddress = request)
            }
        }
    }

    /**
     * Clears the address suggestions. The search bar text is kept if it still equals the
     * placeholder "Search by address or location"; any other text, such as a typed address,
     * becomes "Map area".
     */
    public fun resetAddressSearchResults() {
        withState(this@SoldSearchViewModel) { state ->
            setState {
                copy(
                    mapDataByAddress = Uninitialized,
                    fakeSearchBarText =
                        when (state.fakeSearchBarText) {
                            "Search by address or location" -> state.fakeSearchBarText
                            else -> "Map area"
                        },
                )
            }
        }
    }

    /**
     * Opens the card for one dot and selects that dot as the marker, with no cluster attached.
     */
    public fun selectMarker(mapDot: MapDot) {
        withState(this@SoldSearchViewModel) {
            showSoldCard(mapDot.id)
            selectMarker(SelectedMarkerUIData(mapDot.point, mapDot.state, null))
        }
    }

    /**
     * Selecting a marker also drops the selected address suggestion, so only one of the two is
     * highlighted at a time.
     */
    private fun selectMarker(markerData: SelectedMarkerUIData) {
        setState {
            copy(
                selectedMarkerUIData = markerData,
                selectedAddressSuggestion = null,
            )
        }
    }

    public fun deselectMarker() {
        setState {
            copy(selectedMarkerUIData = null)
        }
    }

    public fun onSoldCardClicked(card: SoldPropertyCard) {
        setState {
            copy(
                uiEvent =
                    UIEvent.OpenSoldInsightsLDP(
                        propertyId = card.propertyId,
                        tmListingId = card.tmListingId,
                        propertySaleType = card.propertySaleType?.name,
                    ),
            )
        }
    }

    /**
     * Looks up the card by its position in soldCards, sends an open event with isPremiumAgent as 1
     * or 0, and then raises the navigation event for that card.
     */
    public fun onSoldCardClicked(
        cardIndex: Int,
    ) {
        withState(this@SoldSearchViewModel) { state ->
            state.soldCards()?.get(cardIndex)?.let { card ->
                val propertySaleType = card.propertySaleType
                track(
                    SoldSearchAnalytics.ListingSearch(
                        action = SoldSearchActions.OPEN,
                        eventOrigin = "listing_map_card",
                        listingId = card.tmListingId,
                        homesPropertyId = card.propertyId,
                        homesPropertyStatus = propertySaleType?.asCamelCaseString(),
                        isPremiumAgent = if (card.isPremiumAgent) 1 else 0,
                    ),
                )
                onSoldCardClicked(card)
            }
        }
    }

    public fun resetUiEventState() {
        setState {
            copy(uiEvent = UIEvent.Uninitialized)
        }
    }

    public fun hideSoldCards() {
        setState {
            copy(soldCards = Uninitialized)
        }
    }

    public fun updateFakeSearchBarText(text: String) {
        setState {
            copy(fakeSearchBarText = text)
        }
    }

    public fun loadByLatLngBounds(latLngBounds: List<LatLng>) {
        getMapItemsByLatLngBounds(latLngBounds = latLngBounds)
    }

    /**
     * The parts are joined with the default ", " separator. For example, ["Ponsonby", "Auckland"]
     * becomes "Ponsonby, Auckland".
     */
    public fun loadByAddress(address: Array<out String>) {
        getMapItemsByAddress(address = address.joinToString())
    }

    /**
     * Resetting mapData to Uninitialized makes the next onMapMoved load results directly instead
     * of showing the reload prompt. The map is expected to call
     * onInitialEntryCoordinatesAndZoomSet once it has moved to these coordinates.
     */
    public fun setInitialEntryCoordinatesAndZoom(
        coordinates: LatLng,
        zoomLevel: Float,
    ) {
        setState {
            copy(
                mapData = Uninitialized,
                initialEntryCoordinates =
                    InitialEntryCoordinates.COORDINATES(
                        CoordinatesAndZoom(
                            latlng = coordinates,
                            zoomLevel = zoomLevel,
                        ),
                    ),
            )
        }
    }

    public fun onInitialEntryCoordinatesAndZoomSet() {
        setState {
            copy(initialEntryCoordinates = InitialEntryCoordinates.SET)
        }
    }

    /**
     * Reads the saved map type and list-view visibility on ioDispatcher and copies them into
     * state.
     */
    public fun loadDefaultStyle(): Job =
        viewModelScope.launch(ioDispatcher + localLogErrorHandler) {
            val isHybrid = soldSearchDataStore.getIsHybridMap()
            val isListViewVisible = soldSearchDataStore.getIsShowingListView()
            setState {
                copy(
                    isHybridMap = isHybrid,
                    isListViewVisible = isListViewVisible,
                )
            }
        }

    /**
     * Reads state through withState into a local and depends on that block running before the call
     * returns. If it has not run, requireNotNull throws IllegalArgumentException.
     */
    public fun getInitialCoordinatesAndZoom(): InitialEntryCoordinates {
        var initialEntryCoordinates: InitialEntryCoordinates? = null
        withState(this@SoldSearchViewModel) { state ->
            initialEntryCoordinates = state.initialEntryCoordinates
        }
        return requireNotNull(initialEntryCoordinates)
    }

    /**
     * State changes at once, and the preference is saved in the background afterwards.
     */
    public fun setIsHybridMap(isHybridMap: Boolean) {
        setState {
            copy(isHybridMap = isHybridMap)
        }
        viewModelScope.launch(ioDispatcher + localLogErrorHandler) {
            soldSearchDataStore.setIsHybridMap(isHybridMap)
        }
    }

    public fun setForceNavigateBack(isForced: Boolean) {
        setState {
            copy(forceNavigateBack = isForced)
        }
    }

    public fun onErrorStateClicked() {
        loadNextPage()
    }

    /**
     * Hides the reload prompt flag and saves the given location. Either value may be null.
     */
    public fun notifyMapMoveComplete(
        bounds: List<LatLng>? = null,
        zoom: Float? = null,
    ) {
        setState {
            copy(shouldDisplayReloadPrompt = false)
        }
        viewModelScope.launch(ioDispatcher + localLogErrorHandler) {
            soldSearchDataStore.saveLastMapLocation(bounds, zoom)
        }
    }

    /**
     * Resets every filter to the default SoldSearchParameters and reruns the last request. By
     * default the map is not moved.
     */
    public fun clearFilters(autoMapMove: Boolean = false) {
        setState {
            copy(filters = SoldSearchParameters().toSoldSearchFilters())
        }
        reloadMapItems(autoMapMove)
    }

    /**
     * Passes the current state snapshot to the data store, then resets the address suggestions.
     */
    public fun onEmptyStateClicked() {
        withState(this@SoldSearchViewModel) { state ->
            viewModelScope.launch(ioDispatcher + localLogErrorHandler) {
                soldSearchDataStore.emptyStateClicked(state)
            }
        }
        resetAddressSearchResults()
    }

    // region track homes

    private fun trackHome(
        propertyId: String,
        track: Boolean,
        trackingReasonKey: String?,
    ) {
        // trackHome is called with true after a reason is chosen, and with false to untrack. In
        // both cases, Success carries a Boolean that tells whether the home is now tracked.
        if (sessionManager.isSessionInitialised) {
            suspend {
                if (track) {
                    trackHomesRepository.trackHome(propertyId, trackingReasonKey)
                } else {
                    // untrackHome answers whether the home is no longer tracked; the state reads whether it is tracked.
                    !trackHomesRepository.untrackHome(propertyId)
                }
            }.execute { response ->
                when (response) {
                    is Loading ->
                        this
                            .updateTrackingStatus(
                                propertyId,
                                PropertyTrackingStatus.LOADING,
                            ).copy(
                                trackingReasons = trackingReasons?.copy(isTrackingCallInProgress = true),
                            )

                    is Async.Error ->
                        this
                            .updateTrackingStatus(
                                propertyId,
                                PropertyTrackingStatus.fromBoolean(!track),
                            ).copy(
                                uiEvent =
                                    if (response.error is TrackHomesLimitReachedException) {
                                        UIEvent.TrackedHomesLimitReached
                                    } else {
                                        UIEvent.ErrorEvent
                                    },
                                trackingReasons = trackingReasons?.copy(isTrackingCallInProgress = false),
                                bottomSheetContent = BottomSheetContent.None,
                                showBottomSheet = false,
                            )

                    is Success -> {
                        this
                            .updateTrackingStatus(
                                propertyId,
                                PropertyTrackingStatus.fromBoolean(response()),
                            ).copy(
                                uiEvent =
                                    if (response() == true) {
                                        // The card's address and image are taken from the map
                                        // cards. An empty address and a null image are used if the
                                        // card is not found.
                                        val propertyAddress =
                                            (mapData() as? MapData)
                                                ?.cards
                                                ?.firstOrNull { it.propertyId == propertyId }
                                        UIEvent.TrackHomeSuccess(
                                            propertyId,
                                            propertyAddress?.propertyDetails?.displayAddress ?: "",
                                            imageUrl = propertyAddress?.propertyDetails?.coverImageUrl,
                                        )
                                    } else {
                                        val propertyAddress =
                                            (mapData() as? MapData)
                                                ?.cards
                                                ?.firstOrNull { it.propertyId == propertyId }
                                        UIEvent.UnTrackHomeSuccess(
                                            address = propertyAddress?.propertyDetails?.displayAddress ?: "",
                                            imageUrl = propertyAddress?.propertyDetails?.coverImageUrl,
                                        )
                                    },
                                trackingReasons = trackingReasons?.copy(isTrackingCallInProgress = false),
                                showBottomSheet = false,
                            ).also {
                                // When the reasons sheet was open for this track, its dismissal is
                                // logged.
                                if (track && trackingReasons != null) logHideTrackingReasonBottomSheet()
                            }
                    }

                    Uninitialized -> this
                }
            }
        } else {
            setState {
                copy(
                    uiEvent =
                    UIEvent.RequireLogin(
                        AfterLoginAction.TrackHome(propertyId, track, trackingReasonKey),
                    ),
                )
            }
        }
    }

    /**
     * Sets isTracked on the matching card in both soldCards and mapData. That keeps the open cards
     * and the map-level card list in agreement. soldCards is changed only when it is a Success,
     * and mapData is left as it is when it holds no value.
     */
    private fun SoldSearchState.updateTrackingStatus(
        propertyId: String,
        propertyTrackingStatus: PropertyTrackingStatus,
    ): SoldSearchState {
        val newSoldCards =
            if (this.soldCards is Success) {
                this.soldCards.invoke().map {
                    if (it.propertyId == propertyId) {
                        it.copy(isTracked = propertyTrackingStatus)
                    } else {
                        it
                    }
                }.let { Success(it) }
            } else {
                this.soldCards
            }
        val mapData = this.mapData()
        val newMapData =
            if (mapData == null) {
                this.mapData
            } else {
                mapData.copy(
                    cards =
                    (mapData.cards ?: emptyList()).map {
                        if (it.propertyId == propertyId) {
                            it.copy(isTracked = propertyTrackingStatus)
                        } else {
                            it
                        }
                    },
                ).let { Success(it) }
            }
        return this.copy(soldCards = newSoldCards, mapData = newMapData)
    }

    // endregion
    public fun track(event: AnalyticsEvent) {
        analytics.track(event)
    }

    /**
     * Replays an action saved while the user was logged out. For example, LoadTrackHomeReasons
     * reopens the tracking-options flow. Any other action is ignored.
     */
    public fun handleAfterLoginAction(afterLoginAction: AfterLoginAction): Job =
        viewModelScope.launch {
            when (afterLoginAction) {
                is AfterLoginAction.LoadTrackHomeReasons ->
                    trackHome(afterLoginAction.propertyId, true)

                is AfterLoginAction.TrackHome ->
                    trackHome(
                        afterLoginAction.propertyId,
                        afterLoginAction.track,
                        afterLoginAction.trackingReasonKey,
                    )

                else -> Unit
            }
        }

    /**
     * Logs a dismiss event only while the bottom sheet is showing tracking reasons and those
     * reasons are loaded.
     */
    private fun logHideTrackingReasonBottomSheet() {
        withState(this@SoldSearchViewModel) { state ->
            if (state.bottomSheetContent is BottomSheetContent.TrackingReasons && state.trackingReasons != null) {
                track(
                    SoldSearchAnalytics.DismissTrackHomeDetails(
                        homesPropertyId = state.trackingReasons.propertyId,
                        homesPropertyStatus =
                        (state.soldCards() ?: emptyList())
                            .firstOrNull { it.propertyId == state.trackingReasons.propertyId }
                            ?.propertySaleType
                            ?.asCamelCaseString(),
                    ),
                )
            }
        }
    }

    /**
     * If the sheet is already hidden, state is copied unchanged and nothing is logged.
     */
    public fun hideBottomSheet() {
        setState {
            if (showBottomSheet) {
                logHideTrackingReasonBottomSheet()
                copy(
                    bottomSheetContent = BottomSheetContent.None,
                    showBottomSheet = false,
                )
            } else {
                copy()
            }
        }
    }

    /**
     * A null filter opens the filters sheet with no specific filter resource id.
     */
    public fun showBottomSheetForFilter(filter: SoldSearchFilter<*>?) {
        setState {
            copy(
                showBottomSheet = true,
                bottomSheetContent = BottomSheetContent.Filters(filter?.nameResourceId),
            )
        }
    }

    /**
     * Chooses the first camera position in this order: the last saved map location with its own
     * zoom, then the session user location, then the member's suburb and city. If none of these is
     * available, Auckland is used. Every option except the saved location uses INITIAL_ZOOM.
     */
    fun loadDefaultLocation(): Job =
        viewModelScope.launch(ioDispatcher + localLogErrorHandler) {
            val lastMapLocation = soldSearchDataStore.getLastMapLocation()
            if (lastMapLocation != null) {
                setInitialEntryCoordinatesAndZoom(
                    lastMapLocation.toLatLng(),
                    lastMapLocation.zoomLevel,
                )
                return@launch
            }
            val userLocation = sessionManager.userLocation
            if (userLocation != null) {
                setInitialEntryCoordinatesAndZoom(
                    LatLng(userLocation.latitude, userLocation.longitude),
                    ZoomLevel.INITIAL_ZOOM.value,
                )
                return@launch
            }
            val summary = sessionManager.summary
            if (summary == null) {
                setInitialEntryCoordinatesAndZoom(EntryCoordinates.AUCKLAND.latLng, ZoomLevel.INITIAL_ZOOM.value)
                return@launch
            }
            val membershipAddress = summary.membershipAddress
            if (membershipAddress == null) {
                setInitialEntryCoordinatesAndZoom(
                    EntryCoordinates.AUCKLAND.latLng,
                    ZoomLevel.INITIAL_ZOOM.value,
                )
                return@launch
            }
            // The suburb and city are sent as separate address parts, in that order.
            val address = arrayOf<String>(membershipAddress.suburb, membershipAddress.city)
            soldSearchUseCase.loadByAddress(*address).let {
                // A failed address lookup falls back to Auckland. Otherwise the coordinates are
                // used, but the zoom is always INITIAL_ZOOM, not the zoom the lookup returned.
                if (it.resultQuality == LoadByAddressResultQuality.FAILED) {
                    setInitialEntryCoordinatesAndZoom(
                        EntryCoordinates.AUCKLAND.latLng,
                        ZoomLevel.INITIAL_ZOOM.value,
                    )
                } else {
                    setInitialEntryCoordinatesAndZoom(
                        it.coordinatesAndZoom.latlng,
                        ZoomLevel.INITIAL_ZOOM.value,
                    )
                }
            }
        }

    /**
     * Keeps the suggestion as selected only when it is a street address, then searches by its full
     * address. The search has autoMapMove enabled, so the camera fits the results.
     */
    public fun selectSuggestion(selectedSuggestion: AddressSuggestion) {
        withState(this@SoldSearchViewModel) {
            setState {
                copy(
                    selectedAddressSuggestion =
                        if (selectedSuggestion.isStreetAddress) {
                            selectedSuggestion
                        } else {
                            null
                        },
                )
            }
            getMapItemsByAddress(
                address = selectedSuggestion.fullAddress,
            )
        }
    }

    /**
     * Like setIsHybridMap, this updates state first and then saves the preference in the
     * background.
     */
    public fun toggleListViewVisibility(isVisible: Boolean) {
        setState {
            copy(isListViewVisible = isVisible)
        }
        viewModelScope.launch(ioDispatcher + localLogErrorHandler) {
            soldSearchDataStore.setIsShowingListView(isVisible)
        }
    }

    public companion object {
        /**
         * Adapts the Factory to ViewModelProvider. Missing initial parameters are replaced with
         * the default SoldSearchParameters. The unchecked cast assumes that the class asked for is
         * SoldSearchViewModel.
         */
        public fun factory(
            factory: Factory,
            initialParameters: SoldSearchParameters?,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    factory.create(initialParameters ?: SoldSearchParameters()) as T
            }
    }

    /**
     * Creates the view model from a set of initial search parameters that is never null.
     */
    public interface Factory {
        public fun create(initialParameters: SoldSearchParameters): SoldSearchViewModel
    }
}
