/*
 * Builds the seller's summary card for a fixed price offer, and a confirmation dialog for
 * withdrawing it. The section composable owns a remembered dialog flag. The card's withdraw button
 * only sets that flag, and the dialog's confirm action clears it and reports to the caller. The
 * card shows one of three states, chosen in order: all declined, expired, or pending. Only the
 * pending state shows member counts and the withdraw button. The pending header turns the
 * expiration Instant into minutes, hours or days left using DateUtil.
 */
package nz.co.fenrevel.summary.fpo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.util.Date
import kotlin.math.roundToInt
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.shared.date.DateUtil
import nz.torvinex.R
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun SellerFixedPriceOfferSuccessSection(
    modifier: Modifier = Modifier,
    state: SellerFixedPriceOfferSuccessSectionUiData,
    onWithdrawConfirmed: (Boolean) -> Unit
) {
    // Kept with remember, so the flag lasts across recompositions but starts as false again if
    // this composition is recreated.
    var showDialog by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        // The card never withdraws anything itself. Its click only opens the dialog, so the caller
        // hears about a withdrawal only after it is confirmed.
        OfferDetailsCard(
            data = state,
            modifier = Modifier.padding(horizontal = 16.dp),
            onWithdrawClick = {
                showDialog = true
            },
        )
    }
    // The dialog is emitted after the Column rather than inside the card, so it does not depend on
    // the card's padding or intrinsic height.
    if (showDialog) {
        // Cancel only hides the dialog. Confirm hides it first and then calls onWithdrawConfirmed.
        // From this path the callback only ever receives true.
        TGDialogBox(
            heading = stringResource(R.string.seller_fpo_withdraw_dialog_title),
            footer = {
                TGDialogAction(
                    negativeText = stringResource(id = CommonR.string.button_cancel),
                    onNegativeClick = { showDialog = false },
                    positiveText = stringResource(id = CommonR.string.button_confirm),
                    onPositiveClick = {
                        showDialog = false
                        onWithdrawConfirmed(true)
                    }
                )
            },
        ) {
            ComposableSingletonsSellerFixedPriceOfferSuccessSection.lambda()
        }
    }
}

/**
 * Chooses the unit by hours left. Hours of 1 or less fall through to minutes. Example: 40 minutes
 * gives the minutes string with 40, and 1, 0 or any negative number gives the one minute string.
 * Up to 24 hours gives the hour string with the raw hour count, so 24 shows as 24 hours. Above
 * that, hours become rounded days.
 */
@Composable
fun getOfferExpirationText(instantDateTime: Instant): String {
    // DateUtil works on java.util.Date, so the Instant is converted first. Date.from throws
    // IllegalArgumentException for instants outside Date's range.
    val offerExpirationDate = Date.from(instantDateTime)
    val hoursLeft = DateUtil.toHoursLeft(offerExpirationDate)
    return when {
        hoursLeft <= 1 -> {
            // Minutes come from a second DateUtil call rather than from hoursLeft, so the minute
            // count is not limited to whole hours.
            val minutesLeft = DateUtil.toMinutesLeft(offerExpirationDate)
            if (minutesLeft > 1) {
                stringResource(
                    R.string.make_an_offer_offer_expires_alert_minutes,
                    minutesLeft
                )
            } else {
                stringResource(R.string.make_an_offer_offer_expires_alert_one_minute)
            }
        }
        hoursLeft <= 24 -> {
            stringResource(
                R.string.make_an_offer_offer_expires_alert_hour,
                hoursLeft
            )
        }
        else -> {
            // Rounds to the nearest day with ties rounding up. Example: 30 hours is 1.25, which
            // gives 1 day, and 36 hours is 1.5, which gives 2 days. Values just over 24 hours can
            // therefore show as 1 day.
            val daysLeft = (hoursLeft.toDouble() / 24).roundToInt()
            // daysLeft is passed twice, once as the quantity that selects the plural form and once
            // as the format argument shown in the text.
            pluralStringResource(
                R.plurals.make_an_offer_offer_expires_alert_days,
                daysLeft,
                daysLeft
            )
        }
    }
}

/**
 * Text-button colours for a destructive action: a transparent background with danger-coloured
 * content. The disabled colours are reused from the primary button palette.
 */
@Composable
private fun warningButtonColors() = TGButtonColor(
    backgroundColor = Color.Transparent,
    contentColor = TangramTheme.colors.TGDanger,
    disabledBackgroundColor = TangramTheme.colors.TGPrimaryButtonBgDisabled,
    disabledContentColor = TangramTheme.colors.TGPrimaryButtonTextDisabled,
)

@Composable
private fun OfferDetailsCard(
    data: SellerFixedPriceOfferSuccessSectionUiData,
    onWithdrawClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min sizes the card to the smallest intrinsic height of its content, rather
    // than letting it fill the space its parent offers.
    TGCard(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        elevation = 2.dp,
        radius = 8.dp,
    ) {
        // Bottom padding is zero because every branch below supplies its own bottom spacing. In
        // the pending branch the withdraw button sits on the card's bottom edge.
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the offered price to the left and the expiration text to the
            // right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TGBodyCompact(
                        text = stringResource(R.string.seller_fpo_you_offered),
                        color = TangramTheme.colors.TGtextPrimary,
                    )
                    TGHeader1(
                        text = CurrencyFormatter.format(data.offerPrice),
                        color = TangramTheme.colors.TGtextPrimary,
                    )
                }
                // allDeclined wins over hasExpired, so a declined offer that has also expired
                // shows empty text here instead of the expired label.
                val offerExpirationText: String = when {
                    data.allDeclined -> ""
                    else -> {
                        if (data.hasExpired) {
                            stringResource(R.string.seller_fpo_expired_label)
                        } else {
                            getOfferExpirationText(data.expirationDate)
                        }
                    }
                }
                // End alignment keeps the text right-aligned when it wraps. The empty string still
                // takes a slot, so the price column does not move.
                TGBodyCompact(
                    text = offerExpirationText,
                    Modifier
                        .padding(top = 4.dp),
                    textAlign = TextAlign.End
                )
            }
            // The branch order matches the header logic: declined first, then expired, then
            // pending. Withdraw is therefore reachable only while the offer is neither all
            // declined nor expired.
            if (data.allDeclined) {
                Row(
                    modifier = Modifier.padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TGIcon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(TangramR.drawable.cross_framed_16),
                        contentDescription = null,
                        tint = TangramTheme.colors.TGtextPrimary
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    TGCaption(
                        text = stringResource(R.string.seller_fpo_all_declined),
                        style = TangramTheme.typography.bodyCompact,
                    )
                }
            } else if (data.hasExpired) {
                Row(
                    modifier = Modifier.padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TGIcon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(TangramR.drawable.cross_framed_16),
                        contentDescription = null,
                        tint = TangramTheme.colors.TGtextPrimary
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    TGCaption(
                        text = stringResource(R.string.seller_fpo_expired_message),
                        style = TangramTheme.typography.bodyCompact,
                    )
                }
            } else {
                // This row uses 8dp of bottom padding rather than 16dp because the declined-count
                // row follows directly beneath it.
                Row(
                    modifier = Modifier.padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TGIcon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(TangramR.drawable.message_framed_16),
                        contentDescription = null,
                        tint = TangramTheme.colors.TGtextPrimary
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // pendingCount chooses the plural form and also fills the number in the text.
                    // The same pattern is used for declinedCount below.
                    TGBodyCompact(
                        text = pluralStringResource(
                            R.plurals.seller_fpo_members_pending,
                            data.pendingCount,
                            data.pendingCount,
                        )
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TGIcon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(TangramR.drawable.cross_framed_16),
                        contentDescription = null,
                        tint = TangramTheme.colors.TGtextPrimary
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    TGBodyCompact(
                        text = pluralStringResource(
                            R.plurals.seller_fpo_members_declined,
                            data.declinedCount,
                            data.declinedCount,
                        )
                    )
                }
                // The divider separates the counts from the withdraw action.
                TGDivider(
                    modifier = Modifier.padding(top = 16.dp)
                )
                // onWithdrawClick comes from the section and only opens the confirmation dialog.
                TGButtonText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(R.string.seller_fpo_withdraw),
                    colors = warningButtonColors(),
                    onClick = onWithdrawClick
                )
            }
        }
    }
}
