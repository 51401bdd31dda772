/*
 * Builds the make-an-offer section's state from listing data and turns an offer tap into a
 * navigation event. onNewKoruData ignores the previous state and the action metadata, and maps the
 * listing through BuyerOfferStateMapper into a fresh MakeAnOfferSectionState on every update.
 * onMakeAnOfferClicked reads the current section state, launches on the IO dispatcher in
 * viewModelScope, and checks whether the session is initialised. It then emits to
 * NavigationEventStore either an offer event with the listing id and suggested price, or a login
 * event.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.events.Login
import nz.co.fenrevel.koru.listingdetails.events.MakeAnOfferNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.BuyerOfferStateMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.session.api.SessionManager

@Instrumented
class MakeAnOfferSectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val mapper: BuyerOfferStateMapper,
    private val sessionManager: SessionManager
) :
    SectionDelegate<MakeAnOfferSectionState>() {


    override val sectionType: Section
        get() = Section.MakeAnOfferSection

    override val sectionStateClass  = MakeAnOfferSectionState::class.java

    override fun onNewKoruData(
        state: MakeAnOfferSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ) =
        makeAnOfferSectionState(koruListing, actions)

    fun onMakeAnOfferClicked() {
        withSectionState {makeAnOffer ->
            viewModelScope.launch(ioDispatcher) {
                // The session is read inside the coroutine, so the check reflects the moment of
                // the tap rather than when the section was built.
                val session =sessionManager.isSessionInitialised
                if(session) {
                    // The suggested price is null when the section's data is null, and the offer
                    // event is still emitted with that null.
                    val makeAnOfferAction =
                        MakeAnOfferNavigationEvent.MakeAnOffer(
                            listingId,
                            makeAnOffer.data?.offerSuggestedPrice
                        )
                    navigationEventStore.emit(makeAnOfferAction)
                }else {
                    // Not signed in: ask for login first, with the request code for making an offer
                    navigationEventStore.emit(Login(512))
                }
            }
        }
    }

    private fun makeAnOfferSectionState(
        koruListing: GetListingQuery.Listing,
        actionMetadata: GetListingQuery.ActionMetadata
    ): MakeAnOfferSectionState {
        // with(mapper) brings the mapper's toOfferUIState extension into scope for the listing.
        val data =
            with(mapper) { koruListing.toOfferUIState() }

        return MakeAnOfferSectionState(
            data = data
        )
    }
}
