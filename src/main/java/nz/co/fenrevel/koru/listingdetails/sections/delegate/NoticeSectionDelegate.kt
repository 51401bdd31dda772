/*
 * Builds the notices section's state from the listing's content card and sends buyer-protection
 * link taps on as navigation events. onNewKoruData discards the prior state and the actions, and
 * rebuilds the notice list through NoticeSectionStateMapper whenever new data arrives. The
 * companion's shouldShowNoticeSection follows the same property path, so it is true only when the
 * raw notices list exists and has items.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.events.BuyerProtectionNavigationEventWithLink
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.NoticeSectionStateMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate

@Instrumented
class NoticeSectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val mapper: NoticeSectionStateMapper
) : SectionDelegate<NoticeSectionState>() {

    override val sectionType: Section
        get() = Section.NoticeSection

    override val sectionStateClass  = NoticeSectionState::class.java

    override fun onNewKoruData(
        state: NoticeSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ) =
        noticeSectionState(koruListing, actions)

    private fun noticeSectionState(
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): NoticeSectionState {
        // If the V1 content card or its notices are null, the chain yields null and orEmpty turns
        // it into an empty list, so the state never holds a null list.
        val notices = koruListing
            .contentViews
            .listingDetailsPageContentCard
            .onMarketplaceLdpListingContentCardV1
            ?.notices
            ?.let { with(mapper) { it.toNoticesUiData() } }
            .orEmpty()

        return NoticeSectionState(notices)
    }

    /**
     * The url is forwarded as given, null included, and the returned Job lets callers wait for or
     * cancel the emit.
     */
    fun onBuyerProtectionClick(url: String?): Job = viewModelScope.launch(ioDispatcher) {
        val buyProtectionLink =
            BuyerProtectionNavigationEventWithLink(url)
        navigationEventStore.emit(buyProtectionLink)
    }

    @Instrumented
    companion object {
        /**
         * Comparing with true maps a null anywhere in the chain to false, as well as an empty
         * list.
         */
        fun shouldShowNoticeSection(listing: GetListingQuery.Listing) =
            listing
                .contentViews
                .listingDetailsPageContentCard
                .onMarketplaceLdpListingContentCardV1
                ?.notices
                ?.isNotEmpty() == true
    }
}
