/*
 * Runs the related-listings section of a listing page. On the first data pass it starts one
 * coroutine that asks the repository to load, then feeds each list from the repository's flow
 * through the mapper into section state. Click handlers turn listing taps into navigation events
 * on the shared store. Watchlist taps go through the repository first, and the result decides
 * which event is emitted.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.error.LogErrorExceptionHandler
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.events.RelatedListingsNavigationEvent
import nz.co.fenrevel.koru.listingdetails.repository.RelatedListingsRepository
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultRelatedListingsMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.torvinex.related.RelatedListingsSectionState

@Instrumented
class RelatedListingsDelegate(
    private val repository: RelatedListingsRepository,
    private val mapper: DefaultRelatedListingsMapper,
    private val navigationEventStore: NavigationEventStore
) : SectionDelegate<RelatedListingsDelegate.SectionState>() {

    data class SectionState(
        val uiState: RelatedListingsSectionState
    ) : ChassisState

    override val sectionType: Section
        get() = Section.RelatedListingsSection

    override val sectionStateClass= SectionState::class.java

    override fun onNewKoruData(
        state: SectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): SectionState {
        // First data for this section: start loading and show the loading state meanwhile
        val currentState = state ?: run {
            loadRelatedListings(listingId)
            SectionState(loadingUiState)
        }
        // A non-null state is returned unchanged, so later data passes never start a second load
        // or collector.
        return currentState
    }

    fun onListingClick(listingId: String) = viewModelScope.launch {
        navigationEventStore.emit(RelatedListingsNavigationEvent.OpenListing(listingId))
    }

    /**
     * The result chooses the event: Success emits one carrying both the listing id and the action
     * the repository returned, and Failure emits a single error event.
     */
    fun onWatchlistClick(listingId: String, state: Boolean) = viewModelScope.launch {
        when (val result =
            repository.watchlistRelatedListing(listingId, state, viewModelScope)) {
            is RelatedListingsRepository.WatchlistResult.Success -> {
                navigationEventStore.emit(
                    RelatedListingsNavigationEvent.WatchlistListing(
                        listingId,
                        result.action
                    )
                )
            }
            is RelatedListingsRepository.WatchlistResult.Failure -> {
                navigationEventStore.emit(RelatedListingsNavigationEvent.WatchlistError)
            }
        }
    }

    /**
     * If loading or collecting throws, this handler replaces the section state with the mapping of
     * whatever list the repository flow holds at that moment.
     */
    private fun loadRelatedListings(listingId: String) =
        viewModelScope.launch(LogErrorExceptionHandler("ListingsApp") { throwable ->
            setSectionState {
                copy(
                    uiState = repository.relatedListings.value.toUiState()
                )
            }
        }) {
            // The load call comes before collection starts, so the first collected list reflects
            // the repository after this call.
            repository.loadRelatedListings(listingId)
            // collectLatest cancels the update block for an older list as soon as a newer one
            // arrives, and collection lasts as long as viewModelScope.
            repository.relatedListings.collectLatest { relatedListings ->
                setSectionState {
                    copy(
                        uiState = relatedListings.toUiState()
                    )
                }
            }
        }

    val loadingUiState: RelatedListingsSectionState
        get() = mapper.loadingUiState

    /**
     * Lets code in this class map lists with the mapper's member extension without opening
     * with(mapper) each time.
     */
    fun List<RelatedListingsRepository.RelatedListing>.toUiState(): RelatedListingsSectionState =
        with(mapper) { this@toUiState.toUiState() }
}
