/*
 * Renders the buy-actions card for a motors listing as one column of optional sections: buy now,
 * bids, classified price, make-an-offer and closed listing. Each section appears only when its
 * state is non-null, in that fixed order. Buy now, add to cart, place bid and make offer clicks
 * pass through showClosedToast, so a closed listing shows an expired toast instead of reaching the
 * listener. Bid history clicks always reach the listener. The make-an-offer block fades in and out
 * as buyerOfferState toggles between null and non-null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.torvinex.bid.BidSection
import nz.co.fenrevel.torvinex.buynow.BuyNowSection
import nz.co.fenrevel.torvinex.closed.ClosedListingSection
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyActionsClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyActionsState
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider

@Composable
internal fun BuyActionsContent(
    modifier: Modifier = Modifier,
    buyState: BuyActionsState,
    isClosed: Boolean,
    buyActionsListener: BuyActionsClickListener,
    motorsUsedPriceClick: () -> Unit,
    buyerOfferState: ListingOfferViewState.BuyerOfferViewState?
) {
    // Remembered across recompositions; it is used only to launch the expired toast from click
    // handlers.
    val scope = rememberCoroutineScope()
    // Captured during composition because the click lambdas run later, outside composition, and
    // cannot read LocalContext themselves.
    val context = LocalContext.current
    // A local copy lets the null check below smart-cast the state to non-null.
    val buyNowSectionState = buyState.buyNowSectionState
    TGCard(
        modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (buyNowSectionState != null) {
                BuyNowSection(
                    buyNowSectionState = buyNowSectionState,
                    onBuyNowClicked = {
                        showClosedToast(isClosed, scope, context) { buyActionsListener.buyNowClicked() }
                    },
                    onAddToCartClicked = {
                        showClosedToast(isClosed, scope, context) { buyActionsListener.addToCartClicked() }
                    }
                )
            }

            val bidSectionState = buyState.bidSectionState
            if (bidSectionState != null) {
                // The divider is drawn only together with the bid section, separating it from
                // whatever sits above.
                TGDivider()
                BidSection(
                    modifier = Modifier.fillMaxWidth(),
                    state = bidSectionState,
                    onBidHistoryClick = { buyActionsListener.bidHistoryClicked() },
                    onPlaceBidClick = {
                        showClosedToast(isClosed, scope, context) { buyActionsListener.placeBidClicked() }
                    }
                )
            }

            val motorClassifiedsPriceState = buyState.motorClassifiedsPriceState
            if (motorClassifiedsPriceState != null) {
                // The email click skips the closed check; the button is hidden through
                // isSamePersonOrIsClosed instead.
                ClassifiedPriceSection(
                    modifier = Modifier.padding(8.dp),
                    price = motorClassifiedsPriceState.price,
                    onEmailSellerClick = { motorsUsedPriceClick() },
                    hideEmailButton = motorClassifiedsPriceState.isSamePersonOrIsClosed
                )
            }

            AnimatedVisibility(
                visible = buyerOfferState != null
            ) {
                run {
                    // The content lambda can still run while the exit animation plays with a null
                    // state, so this check guards the smart cast and skips drawing.
                    if (buyerOfferState != null) {
                        TGDivider()
                        MakeAnOffer(
                            makeOfferClicked = {
                                showClosedToast(isClosed, scope, context) { buyActionsListener.makeOfferClicked() }
                            },
                            offerViewState = buyerOfferState
                        )
                    }
                }
            }

            val closedListingSectionState = buyState.closedListingSectionState
            if (closedListingSectionState != null) {
                // Bid history here also goes straight to the listener, since viewing history is
                // allowed on closed listings.
                ClosedListingSection(
                    state = closedListingSectionState,
                    onBidHistoryClick = { buyActionsListener.bidHistoryClicked() }
                )
            }
        }
    }
}

// Shows the expired-listing toast when the listing is closed, otherwise runs the action.
private fun showClosedToast(
    isClosed: Boolean,
    scope: CoroutineScope,
    context: Context,
    function: () -> Unit
) {
    // When closed, the action is dropped entirely and only the toast is shown.
    if (isClosed) {
        scope.launch {
            Toast.makeText(context, R.string.listing_expired_full, Toast.LENGTH_LONG).show()
        }
    } else {
        // An open listing runs the action immediately on the calling thread.
        function()
    }
}
