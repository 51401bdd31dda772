/*
 * Builds the other-options section for a listing, which is a list of tappable entries. The first
 * data source sets the live flag and gives a provisional list of share and report. The second data
 * source needs that state and rebuilds the list around the stored live flag. For a live listing,
 * it also starts a watchlist observation that rewrites the watchlist entry's flag in place. Taps
 * on entries launch on ioDispatcher and emit navigation events, except for watchlist taps, which
 * emit nothing.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.events.OtherOptionsNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.Share
import nz.co.fenrevel.koru.listingdetails.model.isLive
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.view.otheroptions.OtherOptionsViewState
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.wrapper.model.Listing

internal class OtherOptionsSectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val categoryManager: CategoryManager,
    private val watchListUseCase: WatchlistUseCase,
) : SectionDelegate<OtherOptionsSectionDelegate.SectionState>() {

    @Instrumented
    data class SectionState(
        val isLive: Boolean,
        val uiState: OtherOptionsViewState,
    ) : ChassisState

    /**
     * Holds the current watchlist observation, so that each live onNewTmtmData call cancels the
     * previous one before starting another, and only one stays active.
     */
    private var watchlistJob: Job? = null

    override val sectionType: Section = Section.OtherOptionsSection

    override val sectionStateClass: Class<SectionState> = SectionState::class.java

    override fun onNewKoruData(
        state: SectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): SectionState {
        val sections = listOf(
            OtherOptionsViewState.Section.ShareThisListing,
            OtherOptionsViewState.Section.ReportThisListing,
        )
        // isLive is computed here only, and onNewTmtmData carries it forward from the state rather
        // than recomputing it.
        return SectionState(koruListing.isLive(), OtherOptionsViewState(sections))
    }

    override fun onNewTmtmData(state: SectionState?, tmtmListing: TmtmListing): SectionState {
        // A null state means no earlier data built the section, so there is no live flag to reuse
        // and the call fails.
        if (state == null) {
            throw IllegalArgumentException("onNewKoruData should always be called first")
        }

        val sections = mutableListOf<OtherOptionsViewState.Section>()
        // This fixes the order: a live listing with a resolvable category gives AddToWatchlist,
        // Share, CategoryBreadCrumb, Report, while a non-live listing without a category gives
        // just Share, Report.
        if (state.isLive) {
            watchWatchList(tmtmListing)
            sections.add(OtherOptionsViewState.Section.AddToWatchlist(tmtmListing.isOnWatchlist))
        }
        sections.add(OtherOptionsViewState.Section.ShareThisListing)

        tmtmListing.categoryMcat?.let {
            // blockingGet holds the calling thread until the category lookup finishes, and a
            // missing mcat or a null lookup result leaves the breadcrumb out.
            categoryManager.getCategoryByMcat(it).blockingGet()?.let { category ->
                sections.add(OtherOptionsViewState.Section.CategoryBreadCrumb(category))
            }
        }

        sections.add(OtherOptionsViewState.Section.ReportThisListing)

        return SectionState(state.isLive, OtherOptionsViewState(sections))
    }

    /**
     * Returns the launched Job, and each entry type maps to one event with the listing id or
     * category as its payload.
     */
    internal fun onSectionClick(section: OtherOptionsViewState.Section) = viewModelScope.launch(ioDispatcher) {
        when (section) {
            is OtherOptionsViewState.Section.ShareThisListing -> {
                navigationEventStore.emit(Share(listingId))
            }
            is OtherOptionsViewState.Section.ReportThisListing -> {
                navigationEventStore.emit(OtherOptionsNavigationEvent.ReportThisListing(listingId))
            }
            is OtherOptionsViewState.Section.CategoryBreadCrumb -> {
                navigationEventStore.emit(OtherOptionsNavigationEvent.CategoryBreadCrumb(section.category))
            }
            is OtherOptionsViewState.Section.AddToWatchlist -> {
                // Watchlist taps emit no navigation event
            }
        }
    }

    private fun watchWatchList(tmtmListing: TmtmListing) {
        watchlistJob?.cancel()
        // The callback receives the observed watchlist flag, possibly null, and hands it to
        // updateWatchListSection.
        watchlistJob = watchListUseCase.observeWatchlistState(viewModelScope, createLegacyListing(tmtmListing)) {
            updateWatchListSection(it)
        }
    }

    private fun updateWatchListSection(isOnWatchlist: Boolean?) {
        viewModelScope.launch(ioDispatcher) {
            withSectionState {
                // Only AddToWatchlist entries are replaced, and only for a non-null flag; for
                // example, true turns AddToWatchlist(false) into AddToWatchlist(true), while null
                // leaves every entry unchanged.
                val newSections = it.uiState.sections.map { section ->
                    if (section is OtherOptionsViewState.Section.AddToWatchlist && isOnWatchlist != null) {
                        OtherOptionsViewState.Section.AddToWatchlist(isOnWatchlist)
                    } else {
                        section
                    }
                }

                // The copy keeps isLive and the rest of the state and swaps in only the remapped
                // section list.
                setSectionState {
                    copy(
                        uiState = uiState.copy(sections = newSections)
                    )
                }
            }
        }
    }

    /**
     * Fills only the listing id, asAt and watchlist flag of an empty Listing, which are the values
     * handed to observeWatchlistState.
     */
    private fun createLegacyListing(tmtmListing: TmtmListing): Listing {
        val listing = Listing()
        listing.listingId = tmtmListing.listingId
        listing.asAt = tmtmListing.asAt
        listing.setIsOnWatchList(tmtmListing.isOnWatchlist)
        return listing
    }
}
