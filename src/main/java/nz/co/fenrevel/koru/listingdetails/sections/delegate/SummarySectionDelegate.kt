/*
 * Builds the listing summary section's UI state from two data sources that arrive in a set order.
 * Koru listing data comes first and creates a fresh state, with watcher, viewer and offer counts
 * and starting and reserve prices left at zero. Tmtm data arrives later and merges those counts
 * and prices into the existing state while keeping every other field. Each summary action carries
 * a bound callback from this class that logs a fixed debug message under TAG.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import android.util.Log
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.koru.type.ListingStatus
import nz.co.fenrevel.koru.type.PurchaseActionsAvailable
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.summary.ActionType
import nz.co.fenrevel.summary.ListingState
import nz.co.fenrevel.summary.PurchaseOption
import nz.co.fenrevel.summary.SummaryActionMetaData
import nz.co.fenrevel.summary.SummarySectionUiData
import nz.co.fenrevel.summary.SummaryType

class SummarySectionDelegate(
    private val logger: Logger,
) : SectionDelegate<SummarySectionState>() {
    override val sectionType: Section = Section.SummarySection

    override val sectionStateClass = SummarySectionState::class.java

    /**
     * Ignores both the previous state and the actions argument and rebuilds from the listing
     * alone, so tmtm-derived counts and prices go back to zero until onNewTmtmData runs again.
     */
    override fun onNewKoruData(
        state: SummarySectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): SummarySectionState =
        summarySectionState(koruListing)

    override fun onNewTmtmData(state: SummarySectionState?, tmtmListing: TmtmListing): SummarySectionState? {
        // Throws IllegalArgumentException if no state exists yet, and again below if that state
        // has null data.
        requireNotNull(state) { "onNewKoruData should always be called first" }
        // Only these five fields are overwritten, so the close date, listing state, questions and
        // actions from the Koru pass survive.
        return state.copy(
            // copy to keep old data
            data = requireNotNull(state.data).copy(
                watcherCount = tmtmListing.watchersCount,
                viewersCount = tmtmListing.viewCount,
                offersCount = tmtmListing.bidCount,
                startingPrice = tmtmListing.startingPrice,
                reservePrice = tmtmListing.reservePrice
            )
        )
    }

    /**
     * The tmtmListing parameter defaults to null, and onNewKoruData relies on that default, which
     * is why its counts and prices start at zero.
     */
    internal fun summarySectionState(
        koruListing: GetListingQuery.Listing,
        tmtmListing: TmtmListing? = null
    ): SummarySectionState {
        // Takes the first attribute whose number value has the key "BuyNowPrice", and a missing
        // attribute becomes 0.0 below.
        val buyNowPrice = koruListing.attributes
            .find { it.attributes.onNumberAttributeValue?.key == "BuyNowPrice" }
            ?.attributes?.onNumberAttributeValue?.numValue

        // For example, with no tmtm listing, no buy-now attribute and null qAndAs, all counts are
        // 0 and all prices are 0.0. The summaryType is always SELLING.
        val data = SummarySectionUiData(
            closeDate = koruListing.endDate,
            listingState = koruListing.mapListingState(),
            summaryType = SummaryType.SELLING,
            watcherCount = tmtmListing?.watchersCount ?: 0,
            viewersCount = tmtmListing?.viewCount ?: 0,
            offersCount = tmtmListing?.bidCount ?: 0,
            startingPrice = tmtmListing?.startingPrice ?: 0.0,
            reservePrice = tmtmListing?.reservePrice ?: 0.0,
            buyNowPrice = buyNowPrice ?: 0.0,
            questionsCount = koruListing.questionsAndAnswers.qAndAs?.size ?: 0,
            unansweredQuestionsCount = koruListing.questionsAndAnswers.unansweredQAndAsCount.toInt(),
            actions = koruListing.buildActionList(),
            purchaseOptions = koruListing.buildPurchaseOptions()
        )

        return SummarySectionState(data)
    }

    /**
     * Keeps BID and BUY_NOW in source order and drops any other action, so [BID, BUY_NOW] maps one
     * to one. If the purchase details or their action list are null, the result is an empty list.
     */
    private fun GetListingQuery.Listing.buildPurchaseOptions(): List<PurchaseOption> =
        contentViews.listingPurchaseContentCard
            .onMarketplaceListingPurchaseContentDetails?.availableActions?.mapNotNull {
                when (it) {
                    PurchaseActionsAvailable.BID -> PurchaseOption.BID
                    PurchaseActionsAvailable.BUY_NOW -> PurchaseOption.BUY_NOW
                    else -> null
                }
            } ?: emptyList()

    /**
     * A missing detail card gives a null status, and any unlisted status also falls to UNKNOWN.
     */
    private fun GetListingQuery.Listing.mapListingState(): ListingState =
        when (this.contentViews.listingDetailsPageContentCard.onMarketplaceLdpListingContentCardV1?.listingStatus) {
            ListingStatus.LIVE -> ListingState.LIVE
            ListingStatus.WITHDRAWN -> ListingState.WITHDRAWN
            ListingStatus.SOLD -> ListingState.SOLD
            ListingStatus.CLOSED -> ListingState.CLOSED
            else -> ListingState.UNKNOWN
        }

    /**
     * Adds up to four entries in a fixed order: edit, lister comment, withdraw, then remove
     * highest bid. Absent metadata is skipped, and a null isValid counts as false.
     */
    private fun GetListingQuery.Listing.buildActionList(): List<SummaryActionMetaData> {
        val action = this.listingActionMetadata
        val summaryActions = mutableListOf<SummaryActionMetaData>()

        action.listingActionMetadata.editListing?.let {
            summaryActions.add(
                SummaryActionMetaData(ActionType.EDIT_LISTING, it.isValid ?: false, it.isAllowed, ::onEditListing)
            )
        }

        action.listingActionMetadata.addListerComment?.let {
            summaryActions.add(
                SummaryActionMetaData(
                    ActionType.ADD_LISTER_COMMENT,
                    it.isValid ?: false,
                    it.isAllowed,
                    ::onAddListerComment
                )
            )
        }

        action.listingActionMetadata.withdrawListing?.let {
            summaryActions.add(
                SummaryActionMetaData(
                    ActionType.WITHDRAW_LISTING,
                    it.isValid ?: false,
                    it.isAllowed,
                    ::onWithdrawListing
                )
            )
        }

        action.listingActionMetadata.removeHighestBid?.let {
            summaryActions.add(
                SummaryActionMetaData(
                    ActionType.REMOVE_HIGHEST_BID,
                    it.isValid ?: false,
                    it.isAllowed,
                    ::onRemoveHighestBid
                )
            )
        }

        // Returns a read-only copy so callers cannot change the list that was built here.
        return summaryActions.toList()
    }

    /**
     * Used only as a function reference in buildActionList, and it just writes a debug log entry.
     */
    fun onEditListing() {
        logger.log(Log.DEBUG, TAG, "KORU-1452")
    }

    fun onAddListerComment() {
        logger.log(Log.DEBUG, TAG, "KORU-1453")
    }

    fun onWithdrawListing() {
        logger.log(Log.DEBUG, TAG, "KORU-1454")
    }

    fun onRemoveHighestBid() {
        logger.log(Log.DEBUG, TAG, "KORU-1455")
    }

    companion object {
        private const val TAG = "SummarySectionDelegate"
    }
}
