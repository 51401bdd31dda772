/*
 * Builds the state for the unsold listing summary section from Koru listing data, then adds
 * watcher and view counts from Tmtm data on top of it. onNewKoruData must run before
 * onNewTmtmData, because the Tmtm step copies the existing state and throws when there is none.
 * The delegate also sends navigation to the relisted listing through the shared
 * NavigationEventStore.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.events.RelistedItemNavigationEvent
import nz.co.fenrevel.koru.listingdetails.model.buyNowPrice
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.ListingStatusMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.summary.ListingState
import nz.co.fenrevel.summary.unsold.UnSoldSummarySectionUiData

@Instrumented
internal class UnSoldSummarySectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val listingStatusMapper: ListingStatusMapper,
    private val ioDispatcher: CoroutineDispatcher
) : SectionDelegate<UnSoldSummarySectionState>() {

    override val sectionType = Section.UnSoldSummarySection
    override val sectionStateClass = UnSoldSummarySectionState::class.java

    override fun onNewKoruData(
        state: UnSoldSummarySectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): UnSoldSummarySectionState {
        // The previous state is ignored, so any counts that an earlier onNewTmtmData wrote are not
        // carried into the rebuilt state.
        return sectionState(koruListing)
    }

    override fun onNewTmtmData(
        state: UnSoldSummarySectionState?,
        tmtmListing: TmtmListing
    ): UnSoldSummarySectionState {
        // A null state means Koru data has not arrived yet, so this throws
        // IllegalArgumentException instead of building counts with no base state.
        require(state != null) { "onNewKoruData should always be called first" }
        return state.copy(
            data = requireNotNull(state.data).copy(
                watcherCount = tmtmListing.watchersCount,
                viewCount = tmtmListing.viewCount
            )
        )
    }

    internal fun sectionState(koruListing: GetListingQuery.Listing): UnSoldSummarySectionState {
        // The listing's state comes from the mapper's listingState extension, which is brought
        // into scope by with.
        val itemState = with(listingStatusMapper) { koruListing.listingState() }
        // The key must equal "Starting price" exactly; a missing card, a missing attribute or a
        // non-number value all give null.
        val startingPrice = koruListing.contentViews.listingManagementContentCard
            ?.onMarketplaceSellerManagementContentCardV1
            ?.itemDetailsAttributes
            ?.find { it.key == "Starting price" }
            ?.onNumberAttributeValue?.numValue

        // isListingWithdrawn is true only for ListingState.WITHDRAWN, so every other state shows
        // as not withdrawn.
        return UnSoldSummarySectionState(
            UnSoldSummarySectionUiData(
                isListingWithdrawn = itemState == ListingState.WITHDRAWN,

                bidCount = koruListing.contentViews.listingManagementContentCard
                    ?.onMarketplaceSellerManagementContentCardV1
                    ?.bidCount,

                startingBid = startingPrice,

                buyNow = koruListing.buyNowPrice(),

                relistedAs = koruListing.relistedAs
            )
        )
    }

    /**
     * The coroutine runs on ioDispatcher in viewModelScope, so emitting the event does not block
     * the caller.
     */
    fun onRelistedItemClick() = withSectionState { state ->
        viewModelScope.launch(ioDispatcher) {
            // If relistedAs is null, nothing is emitted and the click does nothing.
            state.data.relistedAs?.let {
                navigationEventStore.emit(RelistedItemNavigationEvent.Listing(it))
            }
        }
    }
}
