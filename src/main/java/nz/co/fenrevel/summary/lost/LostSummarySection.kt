/*
 * Renders the summary section for a listing the user lost: a header with the closing time, a
 * description, then content chosen from the fixed price offer state, a relisted-item button and a
 * note about an offer request. LostSummarySection reads everything from LostSummarySectionUiData
 * and forwards clicks to LostSummaryEventListener. ActiveBuyerOfferCard wraps ActiveOfferCard and
 * uses getOfferExpirationText to turn the expiry into a minutes, hours or days message. Every time
 * calculation uses the system default zone.
 */
package nz.co.fenrevel.summary.lost

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlin.math.roundToInt
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.summary.SectionHeader
import nz.co.fenrevel.summary.fpo.ActiveOfferCard
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonFlat

/**
 * The modifier parameter is applied to the header and body texts rather than to the Column, so
 * callers style those children, not the section's outer layout.
 */
@Composable
internal fun LostSummarySection(
    modifier: Modifier = Modifier,
    state: LostSummarySectionUiData,
    eventListener: LostSummaryEventListener,
) {
    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            modifier = modifier,
            header = stringResource(R.string.lost_summary),
            subheader = getSubTitleText(state.date),
        )
        TGBody(
            text = stringResource(R.string.summary_lost_description),
            modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        )

        // The declined check comes first, so a declined offer shows only the message even if it
        // has not expired. An undeclined offer whose expiry is now or past renders nothing here.
        state.fixedPriceOfferDetail
            ?.also { fpo ->
                if (fpo.hasBeenDeclined) {
                    TGBody(
                        text =
                            stringResource(
                                id = R.string.summary_lost_you_declined_sellers_offer,
                                CurrencyFormatter.format(fpo.offerPrice),
                            ),
                        modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                } else if (fpo.expirationDate.isAfter(LocalDateTime.now(ZoneId.systemDefault()))) {
                    // Offer is still open, so the buyer can accept or decline it
                    ActiveBuyerOfferCard(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        offer = fpo,
                        onOfferAccepted = { eventListener.onAcceptOfferClick() },
                        onOfferDeclined = { eventListener.onDeclineOfferClick() },
                    )
                }
            }

        // Only whether relistedAs is present matters; its value is not read, and the click goes to
        // onRelistedItemClick.
        state.relistedAs?.let {
            TGButtonFlat(onClick = eventListener::onRelistedItemClick) {
                ComposableSingletonsLostSummarySectionKt.relistedItemButtonContent(this)
            }
        }

        // Requiring a null offer detail keeps this note from appearing alongside the declined
        // message or the active offer card.
        if (state.fixedPriceOfferDetail == null && state.hasRequestedFixedPriceOffer) {
            TGBody(
                text = stringResource(R.string.summary_lost_request_fpo_already_made),
                modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        TGDivider()
    }
}

@Composable
fun getSubTitleText(instant: Instant?): String {
    // The pattern gives an abbreviated weekday, the day of month, the full month name and a
    // 12-hour time with an AM/PM marker, using the default locale's names.
    val formatter = DateTimeFormatter.ofPattern("EEE d MMMM, h:mma")
    val dateTime = instant?.atZone(ZoneId.systemDefault())
    // A null instant leaves dateTime null, and DateTimeFormatter.format requires a non-null
    // temporal, so a null dateTime gives an empty formatted date instead.
    val formatted = dateTime?.let { formatter.format(it) } ?: ""
    // With a null instant, the closed_format template is filled with an empty string rather than
    // being skipped.
    val text = stringResource(id = R.string.closed_format, formatted)
    return text
}

@Composable
fun getOfferExpirationText(expirationDate: LocalDateTime): String {
    // The LocalDateTime carries no zone, so it is read as system default time before becoming a
    // Date for DateUtil.
    val date = Date.from(expirationDate.atZone(ZoneId.systemDefault()).toInstant())
    val hoursRemaining = DateUtil.toHoursLeft(date)

    // Worked cases: 1 hour or less switches to minutes; 2 to 24 hours uses the hour string, so
    // exactly 24 still reads as hours. 30 hours gives 1.25, rounding to 1 day, and 60 hours gives
    // 2.5, which roundToInt rounds up to 3 days.
    return if (hoursRemaining <= 1) {
        val minutesRemaining = DateUtil.toMinutesLeft(date)
        // Any count of 1 or less, including zero or negative values, shows the one-minute alert.
        if (minutesRemaining <= 1) {
            stringResource(R.string.make_an_offer_offer_expires_alert_one_minute)
        } else {
            stringResource(R.string.make_an_offer_offer_expires_alert_minutes, minutesRemaining)
        }
    } else if (hoursRemaining > 24) {
        val daysRemaining = (hoursRemaining.toDouble() / 24).roundToInt()
        pluralStringResource(R.plurals.make_an_offer_offer_expires_alert_days, daysRemaining, daysRemaining)
    } else {
        stringResource(R.string.make_an_offer_offer_expires_alert_hour, hoursRemaining)
    }
}

@Composable
internal fun ActiveBuyerOfferCard(
    modifier: Modifier = Modifier,
    offer: BuyerFixedPriceOfferDetail,
    onOfferAccepted: (offerId: String) -> Unit,
    onOfferDeclined: (offerId: String) -> Unit,
) {
    // The offer id reported by ActiveOfferCard is passed straight to the caller's callbacks. The
    // trailing lambda supplies extra content for the card.
    ActiveOfferCard(
        modifier = modifier,
        offerId = offer.offerId,
        amount = CurrencyFormatter.format(offer.offerPrice),
        expirationDateInDisplay = getOfferExpirationText(offer.expirationDate),
        onOfferDeclined = { onOfferDeclined(it) },
        onOfferAccepted = { onOfferAccepted(it) },
    ) {
        val offerCount = offer.offerCount
        when {
            // The offered-to row appears only for a known count above one; a null count or a count
            // of one leaves the slot empty.
            offerCount != null && offerCount > 1 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TGIcon(
                        id = R.drawable.ic_offered_to_count_16,
                        contentDescription = "ShippingIcon",
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .padding(end = 8.dp)
                                .size(18.dp),
                        tint = TangramTheme.colors.TGIconTint,
                    )
                    TGCaption(
                        text = stringResource(R.string.offered_to_number_of_members, offerCount),
                        overflow = TextOverflow.Visible,
                    )
                }
            }

            else -> {}
        }
    }
}
