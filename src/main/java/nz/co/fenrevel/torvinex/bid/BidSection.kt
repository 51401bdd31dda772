/*
 * Renders a listing's bid panel from a BidSectionState. A left column shows the bid status line,
 * the formatted current price, optional fee and auto-bid captions, reserve details and a tappable
 * bid-history entry, and an optional right column holds the place-bid button. BidSection chooses
 * the label and the status variant, then hands off to BidStatus, DefaultBidStatus and
 * PlaceBidButton. Both click lambdas are passed through unchanged, so the caller decides what a
 * tap does.
 */
package nz.co.fenrevel.torvinex.bid

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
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
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.torvinex.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.pohutukawa600
import nz.norbenex.compose.theme.waitomo500

@Composable
fun BidSection(
    modifier: Modifier = Modifier,
    state: BidSectionState,
    onBidHistoryClick: () -> Unit,
    onPlaceBidClick: () -> Unit,
) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 11f and 9f weights split the row roughly 55/45 when the button column is present.
        // When the button is hidden, this is the only weighted child, so it takes the full width.
        Column(
            modifier = Modifier.weight(11f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A bidCount of 0 selects the starting-bid label. Any other value, including a
            // negative one, selects the current-bid label.
            val bidLabel = when (state.bidCount) {
                0 -> stringResource(id = R.string.bid_section_starting_bid)
                else -> stringResource(id = R.string.bid_section_current_bid)
            }
            when (state.bidStatus) {
                BidStatus.NONE -> {
                    DefaultBidStatus(bidState = bidLabel)
                }

                // LEADING and OUTBID share the same layout and differ only in tint, status text
                // and icon.
                BidStatus.LEADING -> {
                    BidStatus(
                        bidState = bidLabel,
                        color = waitomo500,
                        textRes = R.string.bid_section_you_lead,
                        iconRes = CommonR.drawable.circle_tick
                    )
                }

                BidStatus.OUTBID -> {
                    BidStatus(
                        bidState = bidLabel,
                        color = pohutukawa600,
                        textRes = R.string.bid_section_outbid,
                        iconRes = CommonR.drawable.circle_cross
                    )
                }

            }
            Price(
                modifier = Modifier.fillMaxWidth(),
                price = CurrencyFormatter.format(state.currentPrice)
            )
            // The fees caption appears only when serviceFees is non-null. An empty string still
            // renders an empty caption.
            state.serviceFees?.let { serviceFees ->
                TGCaption(text = serviceFees)
            }
            // Visibility depends only on the hasValidAutoBid flag, not on autoBidPrice, so the
            // flag and the price must be kept consistent by whoever builds the state.
            if (state.hasValidAutoBid) {
                TGCaption(
                    text = stringResource(
                        R.string.your_auto_bid_is_up_to,
                        CurrencyFormatter.format(state.autoBidPrice)
                    )
                )
            }
            Reserve(reserveState = state.reserveState)
            // Bid history is shown and clickable only once at least one bid exists. The Box makes
            // the whole history area the tap target.
            if (state.bidCount > 0) {
                Box(modifier = Modifier.clickable { onBidHistoryClick() }) {
                    BidHistory(bidCount = state.bidCount)
                }
            }
        }
        if (state.shouldShowBidButton) {
            Column(
                modifier = Modifier.weight(9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The test tag lets UI tests find the button without depending on its text.
                PlaceBidButton(
                    modifier = Modifier.testTag("PlaceBidButton"),
                    hasBuyNow = state.hasBuyNow,
                    onClick = onPlaceBidClick
                )
            }
        }
    }
}

/**
 * Builds one caption laid out as the status icon, the status text in bold and tinted, then " - "
 * and the bid label. The same color tints both the icon and the status text.
 */
@Composable
fun BidStatus(
    modifier: Modifier = Modifier,
    bidState: String,
    color: Color,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
) {
    // Tinted status icon shown inline at the start of the caption
    val inlineText: MutableMap<String, InlineTextContent> = mutableMapOf()
    // The "icon" key must match the id passed to appendInlineContent below. If they differ, the
    // placeholder is left without an image.
    inlineText["icon"] =
        InlineTextContent(
            Placeholder(
                width = 18.sp,
                height = 18.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // The image fills the 18sp placeholder. Its content description is the status text
            // followed by " icon".
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(id = textRes) + " icon",
                modifier = Modifier.fillMaxSize(),
                colorFilter = ColorFilter.tint(color)
            )
        }


    val text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = color,
                fontWeight = FontWeight.Bold
            )
        ) {
            appendInlineContent("icon")
            append(stringResource(id = textRes))
        }
        append(" - ")
        append(bidState)
    }
    // The caller's modifier is applied to the caption rather than to this Row.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGCaption(
            modifier = modifier.fillMaxWidth(),
            text = text,
            inlineContent = inlineText
        )
    }
}

/**
 * The same label and callback are used in both branches. When the listing also offers buy-now, the
 * button drops to the default style, and only the primary style gets the 4dp bottom padding.
 */
@Composable
fun PlaceBidButton(
    modifier: Modifier = Modifier,
    hasBuyNow: Boolean,
    onClick: () -> Unit,
) {
    if (!hasBuyNow) {
        TGButtonPrimary(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            text = stringResource(id = R.string.bid_section_place_bid),
            onClick = onClick
        )
    } else {
        TGButtonDefault(
            modifier = modifier.fillMaxWidth(),
            text = stringResource(id = R.string.bid_section_place_bid),
            onClick = onClick
        )
    }
}

/**
 * Used for BidStatus.NONE, showing the plain label with no icon, tint or status text.
 */
@Composable
fun DefaultBidStatus(
    modifier: Modifier = Modifier,
    bidState: String,
) {
    TGCaption(text = bidState, modifier = modifier.fillMaxWidth())
}
