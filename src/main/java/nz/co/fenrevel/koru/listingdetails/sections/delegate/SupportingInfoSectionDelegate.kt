/*
 * Builds and updates the supporting-information section of the listing details screen from listing
 * query data. onNewKoruData ignores any earlier state and rebuilds the entry list through the
 * mapper, taken from the purchase content card's supporting information. The learn-more click and
 * dismiss handlers set learnMoreDataToShow on every ServiceFeeState entry and leave other entries
 * untouched. The fee-shown and learn-more-click handlers also send analytics events. openUrl emits
 * a navigation event from a coroutine, and the companion check tells callers whether the section
 * has any content.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.analytics.MarketplaceAction
import nz.co.fenrevel.koru.listingdetails.analytics.MarketplaceEvent
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.events.SupportingInfoNavigationEvent
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.SupportingInfoStateMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import kotlinx.coroutines.launch

class SupportingInfoSectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val mapper: SupportingInfoStateMapper,
    private val analytics: Analytics,
) : SectionDelegate<SupportingInfoSectionState>() {

    override val sectionType: Section = Section.SupportingInfoSection

    override val sectionStateClass: Class<SupportingInfoSectionState> =
        SupportingInfoSectionState::class.java

    override fun onNewKoruData(
        state: SupportingInfoSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata,
    ): SupportingInfoSectionState {
        // The previous state and the actions are ignored, so each data load replaces the whole
        // list, including any learnMoreDataToShow flag set by the dialog handlers.
        return supportingInfoSectionState(koruListing)
    }

    private fun supportingInfoSectionState(koruListing: GetListingQuery.Listing): SupportingInfoSectionState {
        val listingSupportingInfos =
            koruListing
                .contentViews
                .listingPurchaseContentCard
                .onMarketplaceListingPurchaseContentDetails
                ?.supportingInformation
        // A null anywhere in the chain gives an empty list rather than null. For example, a
        // listing without marketplace purchase details produces
        // SupportingInfoSectionState(emptyList()).
        val supportingInfoList = listingSupportingInfos?.let { with(mapper) { it.toSupportInfoUiState() } }.orEmpty()

        return SupportingInfoSectionState(supportingInfoList)
    }

    /**
     * Only sends analytics with the fee message that was shown; the section state is not changed.
     */
    fun onServiceFeeViewShown(feeMessage: String) {
        analytics.track(
            MarketplaceEvent.ListingView(
                action = MarketplaceAction.VIEW,
                feeMessage = feeMessage,
                listingId = listingId,
            ),
        )
    }

    fun onLearnMoreDialogClicked() {
        analytics.track(
            MarketplaceEvent.ServiceFeeView(
                action = MarketplaceAction.VIEW,
                eventOrigin = "commerce_box",
                listingId = listingId,
            ),
        )
        // Rewrites every ServiceFeeState so that its learn-more data is shown, keeping list order
        // and size. For example, [ServiceFeeState, other] becomes
        // [ServiceFeeState(learnMoreDataToShow = true), other].
        setSectionState {
            val state = this
            state.copy(
                supportingInfoList =
                    state.supportingInfoList.map {
                        when (it) {
                            is ServiceFeeState -> it.copy(learnMoreDataToShow = true)
                            else -> it
                        }
                    },
            )
        }
    }

    fun onLearnMoreDialogDismissed() {
        // Mirror of the click handler that sets the flag back to false, so the dialog's open state
        // lives only in the section state.
        setSectionState {
            val state = this
            state.copy(
                supportingInfoList =
                    state.supportingInfoList.map {
                        when (it) {
                            is ServiceFeeState -> it.copy(learnMoreDataToShow = false)
                            else -> it
                        }
                    },
            )
        }
    }

    fun openUrl(url: String?) {
        // A null url emits nothing. Otherwise the event is emitted asynchronously in
        // viewModelScope, so this returns before the event is delivered.
        url?.let { viewModelScope.launch { navigationEventStore.emit(SupportingInfoNavigationEvent.OpenUrl(it)) } }
    }

    companion object {
        fun shouldShowSupportingInfoSection(listing: GetListingQuery.Listing): Boolean {
            val contentCard =
                listing.contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails
            val supportingInfo = contentCard?.supportingInformation

            // True only when the list exists and holds at least one entry. Both a null chain and
            // an empty list give false.
            return supportingInfo?.isNotEmpty() == true
        }
    }
}
