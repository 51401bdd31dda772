/*
 * Compose UI for the bidding part of a motors listing's buy actions. BidSection lays out two
 * weighted columns. The left column shows the bid status, the formatted highest price, an optional
 * Afterpay breakdown, the reserve state and a tappable bid history. The right column holds
 * PlaceBidButton. The button checks each tap: restricted or disallowed alcohol categories set a
 * saveable flag in BidSection that shows RestrictedListingDialog, closed listings get a toast, and
 * other taps go to BuyActionsClickListener.placeBidClicked.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyActionsClickListener
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.isEligibleForBiddingAfterpay
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.pohutukawa600
import nz.norbenex.compose.theme.waitomo500
import unnamed.TGButtonDefault
import nz.co.fenrevel.fenrevel.util.isAlcoholCategory
import nz.co.fenrevel.fenrevel.util.isRestrictedCategoryForPurchase

/**
 * Draws the bid button in one of two styles. Without Buy Now it uses the primary style with bottom
 * padding; with Buy Now it uses the default style. Both branches apply the same click checks.
 */
@Composable
internal fun PlaceBidButton(
    modifier: Modifier = Modifier,
    listing: Listing,
    placeBidClicked: (Listing) -> Unit,
    isAlcoholPurchaseEnabled: Boolean,
    showDialog: (Boolean) -> Unit,
) {
    // The scope is used only to post the expiry toast from the click handler.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    if (!listing.hasBuyNow()) {
        TGButtonPrimary(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            text = stringResource(R.string.place_bid),
            onClick = {
                if (isRestrictedCategoryForPurchase(listing.category) ||
                    (isAlcoholCategory(listing.category) && !isAlcoholPurchaseEnabled)
                ) {
                    // The category check runs before the closed check, so a closed listing in a
                    // restricted category opens the dialog rather than showing the expiry toast.
                    showDialog(true)
                } else {
                    // Closure is checked when the button is tapped, not when it is composed, so a
                    // listing that expires while on screen still gets the toast.
                    if (ListingUtil.hasClosed(listing)) {
                        coroutineScope.launch {
                            Toast.makeText(
                                context,
                                R.string.listing_expired_full,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Reached only when the category is allowed and the listing is still open.
                        placeBidClicked(listing)
                    }
                }
            }
        )
    } else {
        // This branch keeps the same checks, but its expiry toast uses LENGTH_LONG instead of
        // LENGTH_SHORT.
        TGButtonDefault(
            modifier = modifier.fillMaxWidth(),
            text = stringResource(R.string.place_bid),
            onClick = {
                if (isRestrictedCategoryForPurchase(listing.category) ||
                    (isAlcoholCategory(listing.category) && !isAlcoholPurchaseEnabled)
                ) {
                    showDialog(true)
                } else {
                    if (ListingUtil.hasClosed(listing)) {
                        coroutineScope.launch {
                            Toast.makeText(
                                context,
                                R.string.listing_expired_full,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        placeBidClicked(listing)
                    }
                }
            }
        )
    }
}

@Composable
internal fun BidSection(
    modifier: Modifier = Modifier,
    listing: Listing,
    clickListener: BuyActionsClickListener,
    memberId: String?,
    shouldShowDivider: Boolean = false,
    isAlcoholPurchaseEnabled: Boolean,
) {
    // rememberSaveable keeps the dialog's visibility across configuration changes. PlaceBidButton
    // sets it to true through the showDialog lambda below.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left column
        Column(
            modifier = Modifier.weight(11f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label is chosen by bid count. With bidCount 0 it is starting_bid; with 3 bids it
            // is current_bid. BidStatus appends it after the status text.
            val bidState = stringResource(
                id = if (listing.bidCount == 0) {
                    R.string.starting_bid
                } else {
                    R.string.current_bid
                }
            )
            // Leading is tested before outbid, so if both held, the green "you lead" status would
            // win.
            if (listing.isLeading(memberId)) {
                BidStatus(
                    bidState = bidState,
                    textColour = waitomo500,
                    textRes = R.string.listing_you_lead,
                    icon = R.drawable.circle_tick,
                )
            } else if (listing.isOutbid()) {
                BidStatus(
                    bidState = bidState,
                    textColour = pohutukawa600,
                    textRes = R.string.listing_outbid,
                    icon = R.drawable.circle_cross,
                )
            } else {
                DefaultBidStatus()
            }
            // Shows highestPrice passed through CurrencyFormatter, whether or not any bids exist.
            Price(
                modifier = Modifier.fillMaxWidth(),
                price = CurrencyFormatter.format(listing.highestPrice),
            )
            // Afterpay needs three things: no Buy Now, eligibility for bidding Afterpay, and
            // non-null deferredPaymentDetails. If the details are null, the block is skipped with
            // nothing shown.
            if (!listing.hasBuyNow() && isEligibleForBiddingAfterpay(listing)) {
                listing.deferredPaymentDetails?.let {
                    AfterPay(
                        oneOffPrice = listing.highestPrice,
                        paymentDetails = it,
                    )
                }
            }
            ReserveState(reserveState = listing.reserveState)
            // The history link appears only once there is at least one bid. The negative offset
            // pulls it up by 12dp toward the reserve text above.
            if (listing.bidCount > 0) {
                Box(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .offset(y = (-12).dp)
                        .clickable {
                            // The whole Box is the tap target, so the click reports the listing
                            // rather than a bid.
                            clickListener.bidHistoryClicked(listing)
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    BidHistory(bidCount = listing.bidCount)
                }
            }
        }

        // Right column
        Column(
            modifier = Modifier.weight(9f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The button gets no modifier here, so it falls back to its own fillMaxWidth within
            // the column of weight 9.
            PlaceBidButton(
                listing = listing,
                placeBidClicked = clickListener::placeBidClicked,
                isAlcoholPurchaseEnabled = isAlcoholPurchaseEnabled,
                showDialog = { showDialog.value = it }
            )
        }
    }
    // The dialog is composed after the Row, outside both columns. It receives the same state
    // object, so it can read and change the flag directly.
    if (showDialog.value) {
        RestrictedListingDialog(showDialog = showDialog)
    }
    // The divider is off by default and sits below the Row and any dialog.
    if (shouldShowDivider) {
        TGDivider()
    }
}

/**
 * Builds one caption: a tinted inline icon, the status text in bold and in the given colour, then
 * " - " and bidState in the caption's default style. The icon and the bold text share textColour.
 */
@Composable
internal fun BidStatus(
    modifier: Modifier = Modifier,
    bidState: String,
    textColour: Color,
    textRes: Int,
    icon: Int,
) {
    // This id links appendInlineContent to the entry in inlineContentMap, so both must use the
    // same key.
    val inlineId = "icon"
    // The placeholder is 18sp square and centred on the text line, so the icon scales with font
    // size like the text around it.
    val inlineContentMap = mapOf(
        inlineId to InlineTextContent(
            placeholder = Placeholder(
                width = 18.sp,
                height = 18.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            ),
            children = {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = stringResource(id = textRes) + " icon",
                    modifier = Modifier.fillMaxSize(),
                    colorFilter = ColorFilter.tint(textColour)
                )
            }
        )
    )
    // Only the icon and the status text are inside withStyle. The separator and bidState are
    // appended after it ends, so they keep the default colour and weight.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = textColour,
                fontWeight = FontWeight.Bold
            )
        ) {
            appendInlineContent(inlineId)
            append(stringResource(id = textRes))
        }
        append(" - ")
        append(bidState)
    }
    // The Row holds only the caption, whose width fills the modifier passed in by the caller.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGCaption(
            text = annotatedString,
            modifier = modifier.fillMaxWidth(),
            inlineContent = inlineContentMap
        )
    }
}

/**
 * Shown when the member is neither leading nor outbid. It is a plain caption with the starting_bid
 * text, no icon and no colour.
 */
@Composable
internal fun DefaultBidStatus(modifier: Modifier = Modifier) {
    TGCaption(
        text = stringResource(R.string.starting_bid),
        modifier = modifier.fillMaxWidth()
    )
}
