/*
 * Supplies the closed listing section's state and its bid history click. Each data update rebuilds
 * the state from scratch through closedListingSectionState and ignores the previous state. The
 * click emits a bid history event from a coroutine on the IO dispatcher.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.events.BidNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate

@Instrumented
class ClosedListingSectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val ioDispatcher: CoroutineDispatcher,
) : SectionDelegate<ClosedListingSectionState>() {
    override val sectionType: Section = Section.ClosedListingSection
    override val sectionStateClass: Class<ClosedListingSectionState> = ClosedListingSectionState::class.java

    override fun onNewKoruData(
        state: ClosedListingSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ) = closedListingSectionState(koruListing, actions)

    fun onBidHistoryClick() {
        // The launch sits inside the withSectionState lambda, so it runs only if that call invokes
        // the lambda. The lambda's state argument is ignored, and unlike the buyer protection
        // handlers, the Job is not returned.
        withSectionState { _ ->
            viewModelScope.launch(ioDispatcher) {
                navigationEventStore.emit(BidNavigationEvent.BidHistory(listingId))
            }
        }
    }
}
