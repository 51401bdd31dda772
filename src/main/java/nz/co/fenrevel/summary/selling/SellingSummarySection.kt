/*
 * Renders a seller's listing summary in Compose. It shows a title, an optional close-date
 * subtitle, optional offer and question rows, counts of bids, watchers and views, and price rows
 * that depend on the listing's purchase options. SellingSummarySection reads everything from
 * SellingSummarySectionUiData and passes taps to SellingSummaryEventListener through OpenOffers
 * and QuestionAndAnswerSection. DataRow is the shared label and value row used for every count and
 * price. Dividers separate the groups, and each purchase-option block draws its own trailing
 * divider, so a listing without that option adds no empty group.
 */
package nz.co.fenrevel.summary.selling

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.summary.ListingState
import nz.torvinex.R
import nz.co.fenrevel.common.R as CommonR
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
fun SellingSummarySection(
    modifier: Modifier = Modifier,
    state: SellingSummarySectionUiData,
    sellingSummaryListener: SellingSummaryEventListener,
) {
    Column(
        modifier = modifier.padding(
            vertical = 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SummaryTitle(state.summaryType)
        SummarySubTitle(state.summaryType, state.listingState, state.endDate)
        // A null offer count becomes 0. The offers row is still shown when isOpenOfferVisible is
        // true, but the red count badge in SellingOfferSection is hidden.
        val offerCount = state.openOfferCount ?: 0L
        // The question row appears when there are any questions at all, while the row itself shows
        // only the unanswered count. For example, 3 questions that are all answered still show the
        // row, with a count of 0 in the secondary colour.
        val hasQuestion = state.questionAndAnswersCount > 0
        if (state.isOpenOfferVisible) {
            OpenOffers(sellingSummaryListener, offerCount)
        }
        if (hasQuestion) {
            QuestionAndAnswerSection(
                count = state.unAnswerQuestionCount,
                onClick = sellingSummaryListener::onAddListerComment,
            )
        }
        // This spacer replaces the vertical room that the offer or question rows would have taken,
        // so the first divider never sits directly under the subtitle.
        if (!state.isOpenOfferVisible && !hasQuestion){
            Spacer(modifier = Modifier.height(16.dp))
        }
        TGDivider()
        // The bid count row appears only for listings that accept bids. The watcher and view rows
        // below always appear.
        if (state.purchaseOptions.contains(PurchaseOption.BID)) {
            DataRow(label = R.string.summary_bids, subTitle = state.bidCount.toString())
        }
        DataRow(label = R.string.summary_watchers, subTitle = state.watcherCount.toString())
        DataRow(label = R.string.summary_views, subTitle = state.viewCount.toString())
        TGDivider()
        if (state.purchaseOptions.contains(PurchaseOption.BID)) {
            // Each bid price row is skipped on its own when its value is null. The divider that
            // closes this block is still drawn even when all three values are null.
            state.startingBid?.let {
                DataRow(
                    label = R.string.starting_bid,
                    subTitle = CurrencyFormatter.format(it.toDouble()),
                )
            }
            state.reserve?.let {
                DataRow(
                    label = R.string.reserve,
                    subTitle = CurrencyFormatter.format(it.toDouble()),
                )
            }
            state.highestBid?.let {
                DataRow(
                    label = R.string.top_bid,
                    subTitle = CurrencyFormatter.format(it.toDouble()),
                )
            }
            TGDivider()
        }
        // The Buy Now price row and its divider appear only when BUY_NOW is among the purchase
        // options. They are independent of the bid block, so both blocks can appear together.
        if (state.purchaseOptions.contains(PurchaseOption.BUY_NOW)) {
            DataRow(label = R.string.buy_now, subTitle = CurrencyFormatter.format(state.buyNow))
            TGDivider()
        }
    }
}

@Composable
private fun OpenOffers(
    listener: SellingSummaryEventListener,
    offersCount: Long,
) {
    // The clickable modifier comes before the padding, so the tap target includes the 16dp
    // horizontal padding as well as the row content.
    SellingOfferSection(
        Modifier
            .clickable(onClick = listener::onSellerOffersClick)
            .padding(horizontal = 16.dp),
        offersCount,
    )
}

/**
 * Maps the summary type to a title string resource id. Types other than SELLING and CLOSING give
 * 0, and SummaryTitle passes that value straight to stringResource.
 */
fun getSummaryTitleText(summaryType: SummaryType): Int = when (summaryType) {
    SummaryType.SELLING -> R.string.title_selling_summary
    SummaryType.CLOSING -> R.string.closing_summary
    else -> 0
}

@Composable
fun SellingOfferSection(
    modifier: Modifier = Modifier,
    offerCount: Long,
) {
    Row(
        modifier =
        modifier.heightIn(min = TGCellDefaultProperties.MinHeight),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        TGIcon(
            id = TangramR.drawable.speech_bubble_money,
            contentDescription = stringResource(R.string.summary_view_offers),
            modifier = Modifier
                .padding(end = 32.dp),
        )

        // The singular string is used only when the count is exactly 1. Zero and any larger count
        // use the plural string, which is also the icon's content description.
        TGBody(
            text = stringResource(
                if (offerCount == 1L) R.string.summary_view_offer else R.string.summary_view_offers,
            ),
            modifier =
            Modifier
                .weight(1f)
                .testTag("offer_text"),
        )
        // The badge is drawn only for a positive count. The minimum width and height keep it a
        // pill for one-digit counts, and the 30dp corner radius is larger than half the 24dp
        // minimum height, so the ends stay fully round.
        if (offerCount > 0) {
            Box(
                contentAlignment = Alignment.Center,
                modifier =
                Modifier
                    .widthIn(min = 28.dp)
                    .heightIn(min = 24.dp)
                    .clip(RoundedCornerShape(30.dp))
                    .background(TangramTheme.colors.TGDanger),
            ) {
                TGBody(
                    text = offerCount.toString(),
                    modifier = Modifier.testTag("offer_numbers"),
                    color = Color.White,
                )
            }
        }
    }
}

@Composable
fun DataRow(
    @StringRes label: Int,
    subTitle: String,
) {
    // Both texts carry weight 1f, so the label and the value each take half the row. The value
    // therefore always starts at the horizontal midpoint, which lines up values across stacked
    // rows.
    Row(
        modifier =
        Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        TGBody(
            text = stringResource(id = label),
            modifier = Modifier.weight(1f),
        )
        TGBody(
            text = subTitle,
            modifier = Modifier.weight(1f),
            color = LocalTangramColors.current.TGtextSecondary,
        )
    }
}

@Composable
fun QuestionAndAnswerSection(
    count: Int,
    onClick: () -> Unit,
) {
    // The modifier order is clickable, then padding, then fillMaxWidth. This makes the whole
    // padded, full-width row the tap target, not just the icon and text.
    Row(
        Modifier
            .clickable(onClick = { onClick.invoke() })
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(CommonR.drawable.ic_question),
            contentDescription = stringResource(id = R.string.desc_question_icon),
            colorFilter = ColorFilter.tint(color = TangramTheme.colors.TGIcon),
        )
        Spacer(modifier = Modifier.width(24.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGHeader3(stringResource(id = R.string.questions_and_answers))
            TGBody(
                stringResource(id = R.string.summary_questions_unanswered, count),
                color = if (count <= 0) {
                    LocalTangramColors.current.TGtextSecondary
                } else {
                    LocalTangramColors.current.TGPrimary
                },
            )
        }
    }
}

@Composable
fun SummarySubTitle(
    summaryType: SummaryType,
    listingState: ListingState,
    endDate: Instant?,
) {
    // The subtitle appears only for SELLING summaries that have an end date. A CLOSING summary or
    // a null date renders nothing here, and the parent column closes the gap.
    if (summaryType == SummaryType.SELLING && endDate != null) {
        // The pattern yields a short weekday name, the day number without padding, the full month
        // name, and a 12-hour time with an AM/PM marker. Names follow the default locale, and the
        // formatter is rebuilt on every recomposition.
        val dateFormatter =
            DateTimeFormatter.ofPattern("EEE d MMMM, h:mma")
        val formattedDate =
            dateFormatter.format(endDate.atZone(ZoneId.systemDefault()))
        TGBody(
            text =
            if (listingState == ListingState.CLOSED) {
                stringResource(id = R.string.closed_format, formattedDate)
            } else {
                stringResource(id = R.string.closes_format, formattedDate)
            },
            modifier = Modifier.padding(
                horizontal = 16.dp,
            ),
            color = LocalTangramColors.current.TGtextSecondary,
        )
    }
}

@Composable
fun SummaryTitle(summaryType: SummaryType) {
    // The title text comes from the resource id chosen by getSummaryTitleText and is always drawn
    // in the primary text colour with 16dp side padding.
    TGHeader2(
        stringResource(getSummaryTitleText(summaryType)),
        modifier = Modifier.padding(
            horizontal = 16.dp,
        ),
        color = LocalTangramColors.current.TGtextPrimary,
    )
}
