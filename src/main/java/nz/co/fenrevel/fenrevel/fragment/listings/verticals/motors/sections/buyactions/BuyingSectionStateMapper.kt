/*
 * Turns a Listing into the BuyActionsState for the buy actions section, or into null when no
 * section or price action applies. Listing.map is a member extension, so callers need the mapper
 * in scope, as in with(mapper) { listing.map() }. It works out the visibility flags, asks the
 * private builders for the bid, closed-listing and motors-price sub-states, and builds the buy-now
 * state inline. Ownership and leading-bidder checks read the session's current member, so the
 * result depends on who is signed in at call time.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions

import android.content.Context

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.extensions.listing.motors.isClassifiedsMotorsUsed
import nz.co.fenrevel.torvinex.bid.BidSectionState
import nz.co.fenrevel.torvinex.bid.BidStatus
import nz.co.fenrevel.torvinex.buynow.BuyNowSectionState
import nz.co.fenrevel.torvinex.closed.ClosedListingSectionState
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui.toReserveState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui.toUiState
import nz.co.fenrevel.fenrevel.util.ListingDisplayUtil
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.hasBidding
import nz.co.fenrevel.fenrevel.util.isClosed
import nz.co.fenrevel.fenrevel.util.isDealerListing
import nz.co.fenrevel.fenrevel.util.isEligibleForBuyNowAfterpay
import nz.co.fenrevel.fenrevel.util.isMyListing
import nz.co.fenrevel.wrapper.model.Listing

class BuyingSectionStateMapper(
    private val appContext: Context,
    private val sessionManager: SessionManager,
    private val makeOfferConfigHelper: MakeOfferConfigHelper
) {

    fun Listing.map(): BuyActionsState? {
        val shouldShowBuyNowSection = shouldShowBuyNowSection(this)
        val isMakeAnOfferAllowed = makeOfferConfigHelper.isMakeAnOfferAllowed(this)
        val shouldShowMotorsCallForPrice =
            this.isClassifiedsMotorsUsed && this.isDealerListing()
        val shouldShowMotorsMakeAnOfferPrice =
            this.isClassifiedsMotorsUsed && !this.isDealerListing()

        val bidSectionState = bidSectionState(this)
        val closedListingSectionState = closedListingSectionState(this)
        val motorClassifiedsPriceState =
            motorClassifiedsPriceState(this, shouldShowMotorsMakeAnOfferPrice)

        val buyNowSectionHidden = !shouldShowBuyNowSection

        val wasPriceValue = this.wasPrice
        // The was-price is formatted even when it will not be shown; the buy-now branch keeps it
        // only when the raw value is above zero.
        val wasPrice = CurrencyFormatter.format(
            wasPriceValue,
            true,
            CurrencyFormatter.DisplayCents.ALWAYS,
            true
        )

        // Every section and flag must be off for this to be true. motorClassifiedsPriceState is
        // non-null exactly when shouldShowMotorsMakeAnOfferPrice is true, so those two checks
        // always agree.
        val shouldHideBottomButtonsContainer = bidSectionState == null &&
            closedListingSectionState == null &&
            motorClassifiedsPriceState == null &&
            !isMakeAnOfferAllowed &&
            !shouldShowMotorsCallForPrice &&
            buyNowSectionHidden &&
            !shouldShowMotorsMakeAnOfferPrice

        // Returning null here means the email-seller flag is never computed for such a listing,
        // because the caller gets no state at all.
        if (shouldHideBottomButtonsContainer) return null

        // The email-seller section is only for used classified motors that have no dealership.
        val shouldShowEmailSellerSection =
            this.isClassifiedsMotorsUsed && this.dealership == null

        val buyNowSectionState = when (shouldShowBuyNowSection) {
            true -> {
                // For example, a wasPrice of 0 gives null, so no struck-through price is shown.
                val wasPriceState = wasPrice.takeIf { wasPriceValue > 0 }
                val buyNowPrice = CurrencyFormatter.format(this.buyNowPrice)
                val percentageOffState = ListingDisplayUtil.formatPercentageOff(appContext, this)
                val quantityRemaining = this.quantityRemaining
                // The flag is true only for a sold-out listing (quantityRemaining 0) whose
                // availableToBuy value is present.
                val shouldShowQuantityRemainingState =
                    this.quantityRemaining == 0 && this.availableToBuy != null

                // takeIf yields null when the listing is not eligible, and the safe call then
                // skips building the Afterpay state, which is based on the buy-now price.
                val afterPayState =
                    this.deferredPaymentDetails
                        .takeIf { isEligibleForBuyNowAfterpay(this) }
                        ?.toUiState(this.buyNowPrice)

                val isGiftEnabled = this.isGift
                val shouldShowMakeOffer = !this.isMyListing(sessionManager.member)
                // Add to cart needs stock left, unless the listing also takes bids. For example,
                // quantity 0 on a buy-now-only listing hides the button, while quantity 0 on an
                // auction with buy-now keeps it.
                val shouldShowAddToCart = this.canAddToCart() &&
                    (this.quantityRemaining > 0 || !this.isBuyNowOnly)

                BuyNowSectionState(
                    buyNowPrice,
                    wasPriceState,
                    percentageOffState,
                    quantityRemaining,
                    shouldShowQuantityRemainingState,
                    afterPayState,
                    isGiftEnabled,
                    shouldShowAddToCart,
                    shouldShowMakeOffer
                )
            }
            false -> null
        }

        return BuyActionsState(
            bidSectionState,
            closedListingSectionState,
            shouldShowEmailSellerSection,
            motorClassifiedsPriceState,
            buyNowSectionState
        )
    }

    /**
     * The checks run in this order: the viewer's own listing is never offered buy-now, then closed
     * listings are excluded, and only after that does hasBuyNow decide.
     */
    private fun shouldShowBuyNowSection(listing: Listing): Boolean {
        if (listing.isMyListing(sessionManager.member)) return false
        if (ListingUtil.hasClosed(listing)) return false

        return listing.hasBuyNow()
    }

    private fun bidSectionState(listing: Listing): BidSectionState? {
        // Any single condition hides bidding. For example, a highestPrice of 0 returns null even
        // on an open auction with bidding enabled.
        val shouldHideBidding = listing.isClassified ||
            isClosed(listing) ||
            listing.isMyListing(sessionManager.member) ||
            listing.isBuyNowOnly ||
            listing.highestPrice <= 0 ||
            !hasBidding(listing)

        return if (shouldHideBidding) {
            null
        } else {
            // bidStatus is LEADING when a signed-in member id is leading. Otherwise it is OUTBID
            // only when isOutbid is exactly true (null counts as false), and NONE in all other
            // cases. A signed-out viewer goes straight to the outbid check. The bid button is
            // always on whenever this section exists.
            BidSectionState(
                currentPrice = listing.highestPrice,
                reserveState = listing.reserveState.toReserveState(),
                bidStatus = sessionManager.memberId
                    ?.takeIf { listing.isLeading(it) }
                    ?.let { BidStatus.LEADING }
                    ?: if (listing.isOutbid == true) BidStatus.OUTBID else BidStatus.NONE,
                bidCount = listing.bidCount,
                hasBuyNow = listing.hasBuyNow(),
                shouldShowBidButton = true
            )
        }
    }

    private fun closedListingSectionState(listing: Listing): ClosedListingSectionState? {
        // Non-classified listings get this section when closed, and sellers also get it on their
        // own listing while it is still open.
        val shouldDisplayClosedListingAction = !listing.isClassified &&
            (isClosed(listing) || listing.isMyListing(sessionManager.member))

        return if (shouldDisplayClosedListingAction) {
            ClosedListingSectionState(
                price = listing.priceDisplay,
                buyNowOnly = listing.isBuyNowOnly,
                reserveState = listing.reserveState.toReserveState(),
                bidCount = listing.bidCount
            )
        } else {
            null
        }
    }

    private fun motorClassifiedsPriceState(
        listing: Listing,
        shouldShowMotorsMakeAnOfferPrice: Boolean
    ): MotorClassifiedsPriceState? =
        if (shouldShowMotorsMakeAnOfferPrice) {
            // The price comes from startPrice. The flag uses ListingUtil.hasClosed, while the bid
            // and closed-listing sections use isClosed.
            MotorClassifiedsPriceState(
                price = CurrencyFormatter.format(listing.startPrice),
                isSamePersonOrIsClosed =
                    ListingUtil.hasClosed(listing) || listing.isMyListing(sessionManager.member)
            )
        } else {
            null
        }
}
