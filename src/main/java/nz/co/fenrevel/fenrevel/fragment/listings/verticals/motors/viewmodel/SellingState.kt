/*
 * Holds the seller-side summary of a motors listing as one immutable SummaryState value: header
 * text, offer state, question, bid, watchlist and view counts, price strings, and which seller
 * actions are allowed.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState

/**
 * Price strings, offer state and leading bid default to null, and action flags default to false;
 * editError and sellSimilarError have no default, so callers must pass them, even as null.
 */
data class SellingState(
    val header: String,
    val subTitle: String,
    private val shouldShowRibbon: Boolean,
    val offerViewState: ListingOfferViewState.ShowNumOffers? = null,
    val showQuestions: Boolean,
    val unansweredCount: Int,
    val noOfBids: Int,
    val noOfWatchlist: Int,
    val noOfViews: Int,
    val showPricingSection: Boolean,
    val startPrice: String? = null,
    val reservePrice: String? = null,
    val bidAmount: String? = null,
    val buyNowPrice: String? = null,
    val canEditListing: Boolean = false,
    val editError: String?,
    val canAddComment: Boolean = false,
    val canWithdraw: Boolean = false,
    val canSellSimilar: Boolean = false,
    val sellSimilarError: String?,
    val canRemoveLeadingBid: Boolean = false,
    val leadingBid: BidUiState? = null,
    val isListingClosed: Boolean
) : SummaryState()
