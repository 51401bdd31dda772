/*
 * Drives the listing details screen. On creation it registers each section delegate against this
 * view model's scope and state accessors, then combines the repository's listing and tmtm listing
 * flows and turns each pair into a new ListingState holding sections, per-section states,
 * watchlist state and bidding flags. Refresh, resume, offer and watch actions call the repository;
 * sections, title and bidding flags are only built inside that collector, while failures from the
 * actions are written to sections as Async.Error. Navigation goes through the
 * NavigationEventStore, and composables read single section properties via
 * collectSectionAsStateWithLifecycle.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.analytics.Screen.ScreenView.KoruListingDetail
import nz.co.fenrevel.koru.listingdetails.events.NavigateBack
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.events.Share
import nz.co.fenrevel.koru.listingdetails.model.ResultState
import nz.co.fenrevel.koru.listingdetails.model.isLive
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionsFactory
import nz.co.fenrevel.torvinex.state.UIErrorEventType
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Holds the listing detail state for one listingId; searchQueryId is only forwarded to the
 * watchlist use case when the watchlist status is changed.
 */
class ListingViewModel(
    val listingId: String,
    val searchQueryId: String?,
    private val repository: ListingDetailsRepository,
    private val sectionsFactory: SectionsFactory,
    private val ioDispatcher: CoroutineDispatcher,
    private val sectionDelegates: Set<@JvmSuppressWildcards SectionDelegate<*>>,
    val navigationEventStore: NavigationEventStore,
    private val watchListUseCase: WatchlistUseCase,
    private val analytics: Analytics,
) : ChassisViewModel<ListingState>(ListingState()) {
    companion object {
        /**
         * Adapts the assisted Factory to ViewModelProvider so the listing and search query ids can
         * be supplied at creation time.
         */
        fun factory(
            factory: Factory,
            listingId: String,
            searchQueryId: String?,
        ) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model = factory.create(listingId, searchQueryId)
                // The requested modelClass is not checked; whatever create returns is handed back
                // as T.
                return model as T
            }
        }
    }

    interface Factory {
        fun create(listingId: String, searchQueryId: String?): ListingViewModel
    }

    init {
        // Register each section delegate to this ViewModel
        sectionDelegates.forEach {
            // Delegates get references to viewModelScope, withState and setState, so they share
            // this view model's state and lifetime; registering before the collector launches
            // means every delegate is in place before onNewListingData is first called.
            it.register(listingId, this::viewModelScope, this::withState, this::setState)
        }

        viewModelScope.launch(ioDispatcher) {
            // combine waits until both flows have emitted once, then re-pairs on every emission
            // from either; collectLatest cancels handling of an older pair when a newer one
            // arrives.
            repository.listing.combine(repository.tmtmListing) { theListing, listingApiResponse ->
                theListing to listingApiResponse
            }.collectLatest { (listingResponse, listingApiResponse) ->
                analytics.track(KoruListingDetail(listingResponse.listing))

                // On error only sections change; title, watchlist state and isRefreshing keep
                // their previous values.
                when (listingApiResponse) {
                    is ResultState.Error -> {
                        setState {
                            copy(
                                sections = Async.Error(listingApiResponse.exception),
                            )
                        }
                    }

                    is ResultState.Success -> {
                        // The legacy Listing bridges the two responses into the type the watchlist
                        // use case expects.
                        val legacyListing = getLegacyListing(listingApiResponse.data, listingResponse)

                        // Observe the watchlist state of this listing
                        watchListUseCase.observeWatchlistState(viewModelScope, legacyListing) { isOnWatchlist ->
                            setState {
                                copy(
                                    watchlistState = if (isOnWatchlist) {
                                        ListingState.WatchlistState.OnWatchlist
                                    } else ListingState.WatchlistState.NotOnWatchlist,
                                )
                            }
                        }

                        // The reducer throws IllegalArgumentException when the koru listing or its
                        // actionMetadata is null.
                        setState {
                            // Create sections using the sectionsFactory provided listing response
                            val sections = sectionsFactory.createSections(
                                listing = listingResponse.listing ?: throw IllegalArgumentException("Required value was null."),
                                actions = listingResponse.actionMetadata ?: throw IllegalArgumentException("Required value was null."),
                            )

                            // Watchlist state only applies to live listings: live with
                            // isOnWatchlist true gives OnWatchlist, live with false gives
                            // NotOnWatchlist, and a listing that is not live gives NotApplicable
                            // whatever the flag says.
                            val isListingLive = listingResponse.listing.isLive()
                            val watchListState = when {
                                isListingLive && listingApiResponse.data.isOnWatchlist -> ListingState.WatchlistState.OnWatchlist
                                isListingLive && !listingApiResponse.data.isOnWatchlist -> ListingState.WatchlistState.NotOnWatchlist
                                else -> ListingState.WatchlistState.NotApplicable
                            }

                            // Any missing link in the chain down to auctionDetails yields false,
                            // so listings without an auction are neither leading nor outbid.
                            val isLeadingBidder = listingResponse.listing
                                ?.contentViews
                                ?.listingPurchaseContentCard
                                ?.onMarketplaceListingPurchaseContentDetails
                                ?.auctionDetails
                                ?.isLeading ?: false

                            val isOutbidder = listingResponse.listing
                                ?.contentViews
                                ?.listingPurchaseContentCard
                                ?.onMarketplaceListingPurchaseContentDetails
                                ?.auctionDetails
                                ?.isOutbid ?: false

                            // The title read uses !!, so a null contentViews or
                            // listingDetailsPageContentCard throws here.
                            copy(
                                title = listingResponse.listing!!.contentViews!!.listingDetailsPageContentCard!!.title,
                                // Expose the created sections to state
                                sections = Async.Success(sections),
                                // Create corresponding section states from sections
                                sectionStates = sectionDelegates
                                    .filter {
                                        // Only delegates whose section type was created get a
                                        // state; each receives the previous sectionStates map, a
                                        // null result drops that section, and associate keeps the
                                        // last pair if two delegates share a type.
                                        sections.contains(it.sectionType)
                                    }
                                    .mapNotNull { delegate ->
                                        delegate.onNewListingData(
                                            sections = sectionStates,
                                            koruListing = listingResponse.listing,
                                            tmtmListing = listingApiResponse.data,
                                            actions = listingResponse.actionMetadata
                                        )?.let { delegate.sectionType to it }
                                    }.associate { it },
                                watchlistState = watchListState,
                                listingId = listingApiResponse.data.listingId,
                                isLeading = isLeadingBidder,
                                isOutBid = isOutbidder,
                                isRefreshing = false,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by refresh, onResume and reloadListingIfApplicable; supervisorScope suspends until
     * the reload child finishes, and the handler catches its failure instead of letting it cancel
     * the caller.
     */
    private suspend fun reloadListing() {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            setState { copy(sections = Async.Error(exception)) }
        }
        // Launched under a supervisor in the caller's job, so it is cancelled with the caller while
        // the handler turns any failure from reload into an error in sections.
        supervisorScope {
            launch(exceptionHandler) { repository.reload(listingId) }
        }
    }

    /**
     * The reload runs only if the decline returns normally; a thrown exception skips the reload
     * and is written to sections.
     */
    internal suspend fun declineFixedPriceOffer(offerId: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            setState { copy(sections = Async.Error(exception)) }
        }
        supervisorScope {
            launch(exceptionHandler) {
                repository
                    .declineFixedPriceOffer(offerId)
                    .also {
                        repository.reload(listingId)
                    }
            }
        }
    }

    /**
     * The listingId parameter shadows the property, so the id passed in is the one watched.
     */
    suspend fun watchListing(listingId: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            setState { copy(sections = Async.Error(exception)) }
        }
        // Stays in the caller's job, so the watch is cancelled with the fragment's view.
        supervisorScope {
            launch(exceptionHandler) { repository.watchListing(listingId) }
        }
    }

    /**
     * Unlike the suspend actions, this is fire and forget on viewModelScope; the listing is
     * reloaded only when the repository returns true.
     */
    fun withdrawFixedPriceOffer() {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            setState { copy(sections = Async.Error(exception)) }
        }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val canReloadListing = repository.withdrawFixedPriceOffer(listingId)
            if (canReloadListing) {
                repository.reload(listingId)
            }
        }
    }

    /**
     * The flow chain is rebuilt on every recomposition, which the suppressed lint warning refers
     * to; prop1 must belong to the section's actual state type because the cast to S is unchecked.
     */
    @SuppressLint("FlowOperatorInvokedInComposition")
    @Composable
    fun <S : ChassisState, A> collectSectionAsStateWithLifecycle(
        sectionType: Section,
        prop1: KProperty1<S, A>,
    ): State<A?> {
        // mapNotNull drops emissions where the section has no state yet, and distinctUntilChanged
        // stops recomposition unless the selected property value changes.
        val flow = stateFlow
            .mapNotNull {
                val sectionState = getSectionDelegate<SectionDelegate<*>>(sectionType)
                    .getSectionState(it.sectionStates)
                sectionState
            }
            .map { prop1.get(it as S) }
            .distinctUntilChanged()

        // The initial value is read synchronously from the current state, and is null when the
        // section has no state.
        return flow.collectAsStateWithLifecycle(
            withState(this) {
                val sectionState = getSectionDelegate<SectionDelegate<*>>(sectionType)
                    .getSectionState(it.sectionStates)
                sectionState?.let { prop1.get(it as S) }
            },
        )
    }

    /**
     * Returns uiEvent to Uninitialized, the value that changeWatchListStatus replaces with its
     * result event.
     */
    fun resetUiEvent() {
        setState {
            copy(uiEvent = UIEvent.Uninitialized)
        }
    }

    /**
     * Requests focus on the notice section; the UI clears it through onScrollCompleted.
     */
    fun onInfoBoxIconClicked(){
        setState {
            copy(sectionToFocus = Section.NoticeSection)
        }
    }

    /**
     * Clearing the target means the same scroll is not requested again on later state emissions.
     */
    fun onScrollCompleted(){
        setState {
            copy(sectionToFocus = null)
        }
    }

    /**
     * Emitted on ioDispatcher; the returned Job lets the caller wait for or cancel the emission.
     */
    fun onBackPressed(): Job = viewModelScope.launch(ioDispatcher) {
        navigationEventStore.emit(NavigateBack)
    }

    fun shareListing(): Job = viewModelScope.launch(ioDispatcher) {
        navigationEventStore.emit(Share(listingId))
    }

    /**
     * Gives every registered delegate a chance to release what it set up in register.
     */
    override fun onCleared() {
        // Clear each section delegate
        sectionDelegates.forEach {
            it.onCleared()
        }
    }

    /**
     * isRefreshing is set back to false only when a successful listing pair reaches the collector.
     */
    fun refresh() {
        setState {
           copy(isRefreshing = true)
        }
        viewModelScope.launch {
            reloadListing()
        }
    }

    /**
     * Suspends the caller until the reload finishes, so it is cancelled together with the caller.
     */
    suspend fun onResume() {
        reloadListing()
    }

    fun reloadListingIfApplicable() {
        viewModelScope.launch {
            reloadListing()
        }
    }

    /**
     * Reads the current state once, then takes the first value of both repository flows on
     * ioDispatcher; if either flow completes empty, the result is null and the state is left
     * unchanged.
     */
    internal fun changeWatchListStatus() {
        withState {
            val state = this
            suspend {
                    // A tmtm result that is not Success throws, which the reducer turns into the
                    // add/remove watchlist error event.
                    repository.tmtmListing.firstOrNull()?.let { result ->
                        val tmtmListing = (result as? ResultState.Success)?.data
                            ?: throw IllegalArgumentException("Required value was null.")
                        repository.listing.firstOrNull()?.let { koruListing ->
                            watchListUseCase.userIntentChangeWatchlistStatus(
                                listing = getLegacyListing(tmtmListing, koruListing),
                                isOnWatchlist = state.watchlistState == ListingState.WatchlistState.OnWatchlist,
                                requestSearchQuery = searchQueryId,
                                source = WatchlistOrigin.ListingDetails,
                            )
                        }
                    }
                }.execute(
                dispatcher = ioDispatcher,
                reducer = { result: Async<UIEvent?> ->
                    if (result is Async.Success) {
                        // A successful call with no event leaves the state as it is; any other
                        // Async case also returns the state unchanged.
                        result()?.let {
                            copy(uiEvent = it)
                        } ?: this
                    } else if (result is Async.Error) {
                        copy(uiEvent = UIEvent.ErrorEvent(UIErrorEventType.WatchlistError(
                            UIErrorEventType.WatchlistError.WatchlistErrorType.ADD_REMOVE_ERROR
                        )
                        ))
                    } else {
                        this
                    }
                },
            )
        }
    }

    /**
     * Returns the first delegate whose sectionType matches; with several delegates of one type,
     * the Set's iteration order decides which one.
     */
    fun <T : SectionDelegate<*>> getSectionDelegate(section: Section): T {
        return sectionDelegates.firstOrNull {
            it.sectionType == section
        } as T
    }

    /**
     * Builds a Listing from the two responses: id, asAt and watchlist flag come from the tmtm
     * listing, while leading and outbid come from the koru auction details and default to false
     * when absent.
     */
    private fun getLegacyListing(tmtmListing: TmtmListing, koruListing: GetListingQuery.Data) : Listing {
        val listing = Listing()
        listing.setListingId(tmtmListing.listingId)
        listing.setAsAt(tmtmListing.asAt)
        val isLeading = koruListing
            .listing
            ?.contentViews
            ?.listingPurchaseContentCard
            ?.onMarketplaceListingPurchaseContentDetails
            ?.auctionDetails
            ?.isLeading
            ?: false
        listing.setIsLeading(isLeading)
        listing.setIsOnWatchList(tmtmListing.isOnWatchlist)
        val isOutbid = koruListing
            .listing
            ?.contentViews
            ?.listingPurchaseContentCard
            ?.onMarketplaceListingPurchaseContentDetails
            ?.auctionDetails
            ?.isOutbid
            ?: false
        listing.setIsOutbid(isOutbid)
        return listing
    }
}
