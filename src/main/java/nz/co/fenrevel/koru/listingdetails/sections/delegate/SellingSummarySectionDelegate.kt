/*
 * Builds the selling summary UI state for a listing from the Koru listing query, adds watcher and
 * view counts from Tmtm listing data, and turns seller taps into navigation events. Each Koru
 * update rebuilds the whole state through sectionState. A Tmtm update only patches an existing
 * state, so Koru data must be delivered first. Prices come from the seller management card's item
 * attributes, looked up by key. Purchase options come from the purchase card's available actions.
 * Click handlers return at once and emit their event from a coroutine in viewModelScope on the IO
 * dispatcher.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.configuration.KoruSubConfig
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.events.SellingSummaryNavigationEvent
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.ListingStatusMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.koru.type.PurchaseActionsAvailable
import nz.co.fenrevel.summary.selling.PurchaseOption
import nz.co.fenrevel.summary.selling.SellingSummarySectionUiData
import nz.co.fenrevel.summary.selling.SummaryType

@Instrumented
internal class SellingSummarySectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val listingStatusMapper: ListingStatusMapper,
    private val appConfig: RemoteConfig,
) : SectionDelegate<SellingSummarySectionState>() {

    override val sectionType: Section = Section.SellingSummarySection

    override val sectionStateClass: Class<SellingSummarySectionState> = SellingSummarySectionState::class.java

    /**
     * The incoming state is ignored, so counts merged earlier by onNewTmtmData are not carried
     * over into the rebuilt state.
     */
    override fun onNewKoruData(
        state: SellingSummarySectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): SellingSummarySectionState = sectionState(koruListing)

    override fun onNewTmtmData(
        state: SellingSummarySectionState?,
        tmtmListing: TmtmListing
    ): SellingSummarySectionState {

        // A null state means no Koru data has been handled yet, and this method treats that as a
        // caller error.
        state ?: throw IllegalArgumentException("onNewKoruData should always be called first")

        // Only the watcher and view counts are replaced; every other field built from Koru data is
        // kept.
        val listings = requireNotNull(state.data).copy(
            watcherCount = tmtmListing.watchersCount,
            viewCount = tmtmListing.viewCount
        )

        return state.copy(data = listings)
    }

    fun onAddListerComment() {
        // Launching keeps the emit off the caller's thread; the method returns before the event is
        // delivered.
        viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(SellingSummaryNavigationEvent.Comment(listingId))
        }
    }

    fun onSellerOffersClick() {
        viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(SellingSummaryNavigationEvent.Offers(listingId))
        }
    }

    internal fun sectionState(koruListing: GetListingQuery.Listing): SellingSummarySectionState {
        val listingPriceDetails = koruListing.contentViews.listingManagementContentCard
        val sellerMgmntContentCard = listingPriceDetails
            ?.onMarketplaceSellerManagementContentCardV1

        val itemDetailsAttributesList = sellerMgmntContentCard?.itemDetailsAttributes
        // Attributes are matched by exact key text; an absent card, a missing key or a value that
        // is not a number each give null.
        val buyNowPrce = itemDetailsAttributesList
            ?.find { it.key == "Buy now price" }
            ?.onNumberAttributeValue?.numValue

        val reservePrice = itemDetailsAttributesList
            ?.find { it.key == "Reserve price" }
            ?.onNumberAttributeValue?.numValue

        val startingPrice = itemDetailsAttributesList
            ?.find { it.key == "Starting price" }
            ?.onNumberAttributeValue?.numValue

        val sellerManagementContentCard =
            koruListing.contentViews.listingManagementContentCard?.onMarketplaceSellerManagementContentCardV1

        val openOfferCount = koruListing.contentViews.listingManagementContentCard?.openOfferCount

        // Unlike starting bid and reserve, a missing buy now price becomes 0.0. Offers show only
        // when the open offer count is above zero and the remote sub-config flag is true. A count
        // of 2 with the flag on gives true, while a null count, a zero count or a missing
        // sub-config gives false.
        val data = SellingSummarySectionUiData(
            endDate = koruListing.endDate,
            listingState = with(listingStatusMapper) { koruListing.listingState() },
            summaryType = SummaryType.SELLING,
            unAnswerQuestionCount = koruListing.questionsAndAnswers.unansweredQAndAsCount.toInt(),
            questionAndAnswersCount = koruListing.questionsAndAnswers.qAndAs?.size ?: 0,
            bidCount = sellerManagementContentCard?.bidCount,
            startingBid = startingPrice,
            reserve = reservePrice,
            buyNow = buyNowPrce ?: 0.0,
            openOfferCount = openOfferCount,
            highestBid = sellerManagementContentCard?.highestBid,
            purchaseOptions = buildPurchaseOptions(koruListing),
            isOpenOfferVisible = when {
                (openOfferCount ?: 0L) > 0L -> appConfig.getSubConfig(KoruSubConfig::class)?.enableOffersForSeller == true
                else -> false
            }
        )

        return SellingSummarySectionState(data = data)
    }

    /**
     * Maps BID and BUY_NOW to their options in their original order and drops every other action,
     * so [BUY_NOW, other, BID] becomes [BUY_NOW, BID]; missing purchase details give an empty
     * list.
     */
    private fun buildPurchaseOptions(koruListing: GetListingQuery.Listing): List<PurchaseOption> =
        koruListing.contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails?.availableActions
            ?.mapNotNull { availableAction ->
                when (availableAction) {
                    PurchaseActionsAvailable.BID -> PurchaseOption.BID
                    PurchaseActionsAvailable.BUY_NOW -> PurchaseOption.BUY_NOW
                    else -> null
                }
            }
            ?: emptyList()

    companion object
}
