/*
 * Builds the selling-summary state a seller sees for a motors listing: formatted prices, bid, view
 * and question counts, details of the first bid's bidder, and whether edit, relist and bid removal
 * are offered. map(cat) first stores in the canBeListed field whether the category allows listing,
 * then calls map(), which reads that field for both the edit and relist flags. Calling map() on
 * its own reuses the last stored value, which is false until map(cat) has run. The class and its
 * methods are open, so canBeListed can be overridden.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper

import android.content.Context
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.MemberSectionMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.BidUiState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.SellingState
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.co.fenrevel.fenrevel.util.ChoiceUtil
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.canBeListed

open class SellingStateMapper(
    private val appContext: Context,
    private val sessionManager: SessionManager,
    private val categoryManager: CategoryManager,
) {
    /**
     * Shared between the two map overloads; only map(cat) writes it.
     */
    private var canBeListed = false

    open fun Listing.map(cat: Category): SellingState {
        canBeListed = canBeListed(cat, this)

        return map()
    }

    open fun Listing.map(): SellingState {
        val offerExpiryDate = pendingOffer?.offerExpiryDate
        val offerExpiryDateFormatted =
            offerExpiryDate?.let {
                DateFormatter.format(it, DATE_FORMAT)
            }

        val closeDateFormatted =
            endDate?.let { DateFormatter.format(it, DATE_FORMAT) }

        val title = appContext.getString(R.string.title_selling_summary)
        val subTitle =
            offerExpiryDateFormatted?.run {
                appContext.getString(R.string.lost_summary_fixed_price_offer_subtitle, this)
            }
                ?: closeDateFormatted?.run {
                    if (ListingUtil.hasClosed(this@map)) {
                        appContext.getString(R.string.closed_format, this)
                    } else {
                        appContext.getString(R.string.closes_format, this)
                    }
                } ?: " "

        val isActiveMember = ChoiceUtil.isActiveMember(sessionManager)
        // True whenever the questions object is present, regardless of bids or watchers.
        val hasQuestionsAndBiddingOrWatching =
            questions != null
        val unansweredQuestionCount = this.unansweredQuestionCount
        val bidCount = this.bidCount
        val bidsAndWatchers = bidderAndWatchers
        val viewCount = this.viewCount
        // Anything that is neither buy-now-only nor a classified counts as an auction.
        val isAuction = !isBuyNowOnly && !isClassified
        // A start price of 0 or less gives null, so no start price is shown.
        val auction =
            if (startPrice > 0) {
                with(SellProcessHelper) { startPrice.formatCostAsCents() }
            } else {
                null
            }

        val reservePrice = this.reservePrice
        // The reserve is shown only when it is set and differs from the start price. For example,
        // start 500 with reserve 500 gives null, while reserve 800 gives the formatted 800.
        val reserve =
            if (reservePrice > 0 && reservePrice != startPrice) {
                with(SellProcessHelper) { reservePrice.formatCostAsCents() }
            } else {
                null
            }
        // Takes the first item of the bids list; the same item feeds highestBidState below.
        val highestBid = bids?.items?.firstOrNull()?.let {
            with(SellProcessHelper) { it.bidAmount.formatCostAsCents() }
        }
        val buyNow =
            if (hasBuyNow()) {
                with(SellProcessHelper) { buyNowPrice.formatCostAsCents() }
            } else {
                null
            }

        val isEditable = canBeListed

        // Only international sessions get the not-available message; all others get null.
        val isEditableNotAvailableText =
            when {
                sessionManager.isInternational ->
                    appContext.getString(R.string.sell_list_item_not_available_dialog_message)

                else -> null
            }

        val hasQuestionsAndAnswers = supportsQuestionsAndAnswers()

        // Needs a non-null, empty bid list and a session summary that allows removal. A null bids
        // object gives false.
        val canRemoveBidsOrWatchers = bids?.items?.isEmpty() == true &&
                sessionManager.summary?.canRemoveBids() == true

        val isRelistable = canBeListed

        val isRelistableNotAvailableText =
            when {
                sessionManager.isInternational ->
                    appContext.getString(R.string.sell_list_item_not_available_dialog_message)

                else -> null
            }

        val highestBidState =
            bids?.items?.firstOrNull()?.let { bidItem ->
                val bidAmountFormatted = with(SellProcessHelper) { bidItem.bidAmount.formatCostAsCents() }
                val name = bidItem.bidder?.nickname
                // With no bidder, both name and feedback are null. The second flag is true only
                // for a bidder who is not new and has a feedback count above 0.
                val feedback =
                    bidItem.bidder?.let { bidder ->
                        FeedbackUiData(
                            bidder.memberFeedbackPercentage,
                            !with(MemberSectionMapper) { bidder.isNewUser() } &&
                            bidder.feedbackCount > 0,
                            bidder.isAuthenticated,
                            bidder.feedbackCount,
                            with(MemberSectionMapper) { bidder.isNewUser() },
                        )
                    }
                BidUiState(
                    bidAmountFormatted,
                    name,
                    feedback,
                )
            }

        // The arguments are positional, so their order must match the SellingState constructor.
        // The last one reports whether the listing has closed.
        return SellingState(
            title,
            subTitle,
            isActiveMember,
            null,
            hasQuestionsAndBiddingOrWatching,
            unansweredQuestionCount,
            bidCount,
            bidsAndWatchers,
            viewCount,
            isAuction,
            auction,
            reserve,
            highestBid,
            buyNow,
            isEditable,
            isEditableNotAvailableText,
            hasQuestionsAndAnswers,
            true,
            isRelistable,
            isRelistableNotAvailableText,
            canRemoveBidsOrWatchers,
            highestBidState,
            ListingUtil.hasClosed(this)
        )
    }

    /**
     * Delegates to the Category extension, passing whether the listing is classified.
     */
    open fun canBeListed(listingCategory: Category, listing: Listing): Boolean =
        listingCategory.canBeListed(listing.isClassified, categoryManager)

    companion object {
        private const val DATE_FORMAT = "EEE d MMMM, h:mma"
    }
}
