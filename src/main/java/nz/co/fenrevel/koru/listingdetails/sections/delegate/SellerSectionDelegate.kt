/*
 * Turns taps on a listing's seller section into navigation events sent to a shared store. Each new
 * listing replaces the section state with that listing's seller data. Every click handler goes
 * through one of three emitNavigationEvent overloads, each launching work on the IO dispatcher in
 * viewModelScope. Summary, feedback and other-listings clicks first read the member id from the
 * current section state and emit nothing when it is missing. Website, phone and email events are
 * built from a builder keyed only by listingId.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.listingdetails.events.MemberNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.MemberNavigationEventBuilder
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate

class SellerSectionDelegate(
        private val navigationEventStore: NavigationEventStore,
        private val ioDispatcher: CoroutineDispatcher
) : SectionDelegate<SellerSectionState>() {

    override val sectionType = Section.SellerSection
    override val sectionStateClass = SellerSectionState::class.java

    /**
     * The previous state is ignored, so each listing load fully replaces the section state.
     */
    override fun onNewTmtmData(
            state: SellerSectionState?,
            tmtmListing: TmtmListing
    ) = SellerSectionState(tmtmListing.seller)

    /**
     * Needs a member id in the state; when memberSectionUiData or memberDetails is null, the click
     * is dropped silently.
     */
    fun onMemberSummaryClick() {
        emitNavigationEvent(
            getDataFromState = { it.memberSectionUiData?.memberDetails?.memberId },
            createEventFromData = { memberId -> buildSummaryEvent(memberId) }
        )
    }

    fun onMemberFeedbackClick() {
        emitNavigationEvent(
            getDataFromState = { it.memberSectionUiData?.memberDetails?.memberId },
            createEventFromData = { memberId -> buildFeedbackEvent(memberId) }
        )
    }

    fun onMemberOtherListingsClick() {
        emitNavigationEvent(
            getDataFromState = { it.memberSectionUiData?.memberDetails?.memberId },
            createEventFromData = { memberId -> buildOtherListingsEvent(memberId) }
        )
    }

    fun onMemberWebsiteClick(url: String) {
        emitNavigationEvent { it.buildWebsiteEvent(url) }
    }

    fun onMemberPhoneClick(number: String) {
        emitNavigationEvent { it.buildPhoneEvent(number) }
    }

    fun onMemberEmailClick() {
        emitNavigationEvent { it.buildEmailEvent() }
    }

    /**
     * Both other overloads end here, each event reaching the store through its own launched
     * coroutine.
     */
    private fun emitNavigationEvent(event: MemberNavigationEvent) = viewModelScope.launch(ioDispatcher) {
        navigationEventStore.emit(event)
    }

    /**
     * A new builder is made for each click, bound to the given listing id.
     */
    private suspend fun getNavigationEventBuilder(listingId: String) = MemberNavigationEventBuilder(listingId)

    private fun <T : MemberNavigationEvent> emitNavigationEvent(
            createEvent: (MemberNavigationEventBuilder) -> T
    ) {
        // The lambda's event is always emitted; this path never checks the section state.
        viewModelScope.launch(ioDispatcher) {
            emitNavigationEvent(createEvent(getNavigationEventBuilder(listingId)))
        }
    }

    // Emits only when the current state yields data and the builder produces an event from it.
    private fun <T> emitNavigationEvent(
            getDataFromState: (SellerSectionState) -> T?,
            createEventFromData: MemberNavigationEventBuilder.(T) -> MemberNavigationEvent?
    ) {
        viewModelScope.launch(ioDispatcher) {
            // The builder is created before the state is read, even when no event follows.
            val builder = getNavigationEventBuilder(listingId)
            withSectionState {
                getDataFromState(it)?.let { data ->
                    createEventFromData(builder, data)?.let { event ->
                        emitNavigationEvent(event)
                    }
                }
            }
        }
    }
}
