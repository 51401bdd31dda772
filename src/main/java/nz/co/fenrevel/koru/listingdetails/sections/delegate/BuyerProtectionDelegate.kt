/*
 * Builds the buyer protection section's state from a fetched listing and turns the section's two
 * clicks into navigation events. onNewKoruData ignores the previous state and the actions, and
 * maps the optional buyer protection fragment through one shared mapper. Each click handler
 * launches a coroutine in viewModelScope on the injected IO dispatcher, emits to the navigation
 * store, and returns the Job so the caller can wait on it or cancel it.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.common.models.price.mappers.BuyerProtectionDetailsFragmentMapper
import nz.co.fenrevel.koru.listingdetails.events.BuyerProtectionNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.BuyerProtectionNavigationEventWithLink
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate

@Instrumented
class BuyerProtectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val ioDispatcher: CoroutineDispatcher,
) : SectionDelegate<BuyerProtectionState>() {
    override val sectionType: Section = Section.BuyerProtection
    override val sectionStateClass: Class<BuyerProtectionState> = BuyerProtectionState::class.java

    /**
     * Created once per delegate and reused for each listing update. Its conversion is an extension
     * function, which is why the with block below is needed to call it.
     */
    private val mapper = BuyerProtectionDetailsFragmentMapper()

    override fun onNewKoruData(
        state: BuyerProtectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): BuyerProtectionState {
        // Buyer protection details are only read from the listing details page content card
        val buyerProtectionDetails = koruListing.contentViews.listingDetailsPageContentCard
            .onMarketplaceLdpListingContentCardV1
            ?.buyerProtectionDetails
            ?.buyerProtectionDetailsFragment?.let {
                // A null anywhere in the chain above skips the mapping and leaves the details
                // null. One example is a content card that is not the V1 marketplace variant.
                with(mapper) { it.toBuyerProtectionDetails() }
        }
        val buyerProtectionState = BuyerProtectionState(buyerProtectionDetails)

        return buyerProtectionState
    }

    fun onBuyerProtectionClick(): Job {
        return viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(BuyerProtectionNavigationEvent)
        }
    }

    /**
     * The url is passed into the event unchanged, with no check of its form.
     */
    fun onLearnMoreClicked(url: String): Job {
        return viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(BuyerProtectionNavigationEventWithLink(url))
        }
    }

}
