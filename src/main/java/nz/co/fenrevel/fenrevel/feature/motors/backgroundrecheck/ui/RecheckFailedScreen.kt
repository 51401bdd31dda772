/*
 * Builds a scrollable Compose screen reporting that an offer, or a counter offer when isBuyer is
 * true, could not be accepted after a background recheck. RecheckFailedScreen reads
 * BackgroundRecheckResponseData to choose which advisory cards and listing-update text to show,
 * and uses isBuyer to switch wording between the buyer and seller views. The layout runs top to
 * bottom: a centred header block, a "what happens" section split by dividers, then a button that
 * hands control to the caller through onViewListing. AdvisoryRow is the card drawn for each failed
 * check. Beyond the remembered scroll position, no state is held.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckResponseData
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.MoneyOwingStatus
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.StolenStatus
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Renders the failed-recheck report. Every nullable text field in responseData falls back to an
 * empty string, so a sparse response still renders; it just shows blank text in those places.
 */
@Composable
fun RecheckFailedScreen(
    modifier: Modifier = Modifier,
    isBuyer: Boolean,
    responseData: BackgroundRecheckResponseData,
    onViewListing: () -> Unit,
) {
    // The content can be taller than the screen, so the outer column scrolls. Remembering the
    // state keeps the scroll offset across recompositions.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .verticalScroll(state = scrollState)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This inner column centres the image, heading and advisory cards, while the outer column
        // keeps the explanatory sections below it aligned to the start.
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.bg_recheck_report),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 32.dp)
            )
            // When isBuyer is true the heading uses the counter-offer wording, otherwise the offer
            // wording. It is capped at two lines.
            TGHeader2(
                text = if (isBuyer) stringResource(R.string.counter_offer_failed_to_accept) else stringResource(R.string.offer_failed_to_accept),
                modifier = Modifier
                    .padding(bottom = 4.dp),
                textAlign = TextAlign.Center,
                maxLines = 2
            )
            // A null errorMessage gives empty text, but its 16dp bottom padding is still applied,
            // so the spacing above the cards stays the same.
            TGBodyCompact(
                text = responseData.errorMessage ?: "",
                modifier = Modifier
                    .padding(bottom = 16.dp),
                textAlign = TextAlign.Center,
                maxLines = 3
            )
            // The stolen-vehicle card appears only when stolenStatus is non-null and equals
            // Failed. A null or any other status adds nothing.
            responseData.stolenStatus?.let { status ->
                if (status == StolenStatus.Failed) {
                    AdvisoryRow(
                        modifier = Modifier
                            .testTag("stolen vehicle row"),
                        statusInfo = stringResource(R.string.stolen_vehicle),
                        infoDescription = responseData.stolenStatusMessage ?: ""
                    )
                }
            }
            responseData.moneyOwingStatus?.let { status ->
                if (status == MoneyOwingStatus.Failed) {
                    // The 16dp top padding separates this card from the stolen-vehicle card. It is
                    // applied even when this is the only card shown.
                    AdvisoryRow(
                        modifier = Modifier
                            .testTag("money owing row")
                            .padding(top = 16.dp),
                        statusInfo = stringResource(R.string.money_owing),
                        infoDescription = responseData.moneyOwingStatusMessage ?: ""
                    )
                }
            }
        }

        TGHeader3(
            text = stringResource(R.string.what_happens),
            modifier = Modifier
                .padding(top = 16.dp, bottom = 24.dp),
        )
        TGBody(
            text = stringResource(R.string.offers_declined),
            color = TangramTheme.colors.TGtextPrimary,
        )
        // The buyer and seller see different explanations of the declined offers under the same
        // shared title.
        TGBodyCompact(
            text = if (isBuyer) {
                stringResource(R.string.all_offers_declined_buyer)
            } else {
                stringResource(R.string.all_offers_declined_seller)
            },
            modifier = Modifier.padding(bottom = 4.dp),
            color = TangramTheme.colors.TGtextSecondary,
        )
        TGDivider()
        TGBody(
            text = if (isBuyer) {
                stringResource(R.string.seller_notified)
            } else {
                stringResource(R.string.buyers_notified)
            },
            modifier = Modifier.padding(top = 10.dp),
            color = TangramTheme.colors.TGtextPrimary,
        )
        TGBodyCompact(
            text = if (isBuyer) {
                // For a buyer, the seller's name is formatted into the description, and a null
                // sellerName becomes an empty argument. Sellers get a fixed message with no
                // argument.
                stringResource(
                    R.string.seller_notified_desc,
                    responseData.sellerName ?: ""
                )
            } else {
                stringResource(R.string.buyers_notified_desc)
            },
            modifier = Modifier.padding(bottom = 4.dp),
            color = TangramTheme.colors.TGtextSecondary,
        )
        TGDivider()
        TGBody(
            text = stringResource(R.string.listing_updated),
            modifier = Modifier.padding(top = 10.dp),
            color = TangramTheme.colors.TGtextPrimary,
        )
        // The branches are tested in order, so the combined case must come first. With both checks
        // Failed, the first branch gives listing_updated_both. With stolenStatus Failed and
        // moneyOwingStatus null, only the second branch matches. With neither Failed, the text is
        // empty.
        TGBodyCompact(
            text = when {
                responseData.stolenStatus == StolenStatus.Failed &&
                        responseData.moneyOwingStatus == MoneyOwingStatus.Failed -> {
                    stringResource(R.string.listing_updated_both)
                }

                responseData.stolenStatus == StolenStatus.Failed -> {
                    stringResource(R.string.listing_updated_stolen)
                }

                responseData.moneyOwingStatus == MoneyOwingStatus.Failed -> {
                    stringResource(R.string.listing_updated_money_owing)
                }

                else -> {
                    ""
                }
            },
            color = TangramTheme.colors.TGtextSecondary,
        )
        TGDivider()
        // The button fills the width and only calls onViewListing when clicked; what happens next
        // is decided by the caller.
        TGButtonPrimary(
            text = stringResource(R.string.background_recheck_view_listing),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            onClick = onViewListing
        )
    }
}

/**
 * Draws an elevated card for one failed check: a title and description on the left, and a
 * warning-coloured advisory label with an info icon on the right. The caller's modifier is applied
 * first, so test tags and padding passed in sit outside the card's own sizing.
 */
@Composable
fun AdvisoryRow(
    modifier: Modifier = Modifier,
    statusInfo: String,
    infoDescription: String
) {
    TGCard(
        modifier = modifier
            .wrapContentSize()
            .fillMaxWidth(),
        elevation = 2.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the text column take only the width left after the advisory label
            // and icon are measured. Long descriptions therefore wrap, up to four caption lines,
            // instead of pushing the label off the row.
            Column(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGBody(
                    statusInfo,
                    color = TangramTheme.colors.TGtextPrimary,
                )
                TGCaption(
                    infoDescription,
                    color = TangramTheme.colors.TGtextSecondary,
                    maxLines = 4
                )
            }
            // The label and icon are kept in their own row so they stay together at the end edge
            // and share the warning colour.
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TGBody(
                    text = stringResource(R.string.advisory),
                    color = TangramTheme.colors.TGvalidationWarningActive,
                )
                TGIcon(
                    id = R.drawable.circle_info,
                    contentDescription = "",
                    tint = TangramTheme.colors.TGvalidationWarningActive,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(24.dp),
                )
            }
        }
    }
}
