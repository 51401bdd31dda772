/*
 * Renders a listing summary panel in Jetpack Compose. SummarySection reads one
 * SummarySectionUiData and stacks, top to bottom, a title, an end-date subtitle, a questions row,
 * count rows, price rows and action rows, separated by dividers. Small composables draw the
 * individual rows, while getActionIcon, getActionTitle and getSummaryTitleText map enum values to
 * drawable or string resource ids. Taps leave the panel in two ways: the listener's
 * onAddListerComment for the questions row, and each action's own onClick lambda.
 */
package nz.co.fenrevel.summary

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
fun SummarySection(
    modifier: Modifier = Modifier,
    state: SummarySectionUiData,
    summarySectionClickEventListener: SummarySectionClickEventListener
) {
    // The caller's modifier is kept and only vertical padding is added, so horizontal insets come
    // from each child row.
    Column(
        modifier = modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Title: Summary
        SummaryTitle(state.summaryType)

        //Subtitle: Closed/Closes
        SummarySubTitle(state.summaryType, state.listingState, state.endDate)

        //Questions And Answers
        if (state.questionAndAnswersCount > 0) {
            // The row appears once any question exists, but it shows the unanswered count. For
            // example, 3 questions with 0 unanswered still shows the row, with its text in the
            // secondary colour.
            QuestionAndAnswerSection(questionCount =
                    state.unAnswerQuestionCount,
                onClick = summarySectionClickEventListener::onAddListerComment)
        } else {
            // Without the questions row, this spacer keeps a gap between the subtitle and the
            // first divider.
            Spacer(Modifier.height(16.dp))
        }

        TGDivider()

        // The bid count is shown only when bidding is among the purchase options. Watchers and
        // views are always shown.
        if (state.purchaseOptions.contains(PurchaseOption.BID))
            DataRow(R.string.summary_bids, state.bidCount.toString())

        DataRow(R.string.summary_watchers, state.watcherCount.toString())
        DataRow(R.string.summary_views, state.viewCount.toString())
        TGDivider()
        // The three price rows and their closing divider share the same BID check, so fixed-price
        // listings skip the whole block.
        if (state.purchaseOptions.contains(PurchaseOption.BID)) {
            DataRow(R.string.starting_bid, CurrencyFormatter.format(state.startingBid))
            DataRow(R.string.reserve, CurrencyFormatter.format(state.reserve))
            DataRow(R.string.buy_now, CurrencyFormatter.format(state.buyNow))
            TGDivider()
        }

        state.summaryActions.forEach {
            // An action is drawn only if it is both valid and allowed. Failing actions are dropped
            // without a placeholder, and the list order is kept.
            if (it.isValid && it.isAllowed) {
                ActionRow(getActionIcon(it.actionType), getActionTitle(it.actionType), it.onClick)
            }
        }
    }
}

@Composable
fun DataRow(@StringRes title: Int, viewCount: String) {
    Row(
        Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Label and value both take weight 1f, so each gets half the row width whatever their text
        // lengths.
        TGBody(
            stringResource(title), Modifier
                .weight(1f)
        )
        TGBody(
            viewCount, Modifier
                .weight(1f), color = LocalTangramColors.current.TGtextSecondary
        )
    }
}

@Composable
fun QuestionAndAnswerSection(questionCount: Int, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area around the content also responds to taps.
    Row(
        modifier = Modifier
            .clickable { onClick.invoke() }
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_question),
            contentDescription = stringResource(id = R.string.desc_question_icon),
            colorFilter = ColorFilter.tint(TangramTheme.colors.TGIcon)
        )
        Spacer(Modifier.width(24.dp))
        // The text column takes weight 1f and fills the width left after the icon and the 24dp
        // spacer.
        Column(
            Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGHeader3(text = stringResource(id = R.string.questions_and_answers))
            TGBody(
                text = stringResource(
                    id = R.string.summary_questions_unanswered,
                    questionCount
                ),
                color = if (questionCount <= 0) {
                    LocalTangramColors.current.TGtextSecondary
                } else {
                    LocalTangramColors.current.TGPrimary
                }
            )
        }
    }
}

@Composable
fun SummarySubTitle(summaryType: SummaryType, listingState: ListingState, endDate: Instant?) {
    when (summaryType) {
        SummaryType.SELLING -> {
            // A null endDate renders no subtitle at all.
            endDate?.let {
                // The instant is shown in the device's default zone, so the same end time can read
                // differently on devices set to different zones.
                val endDateFormatted = DateTimeFormatter.ofPattern("EEE d MMMM, h:mma")
                    .format(
                        endDate
                            .atZone(ZoneId.systemDefault())
                    )
                TGBody(
                    stringResource(
                        if (listingState == ListingState.CLOSED) R.string.closed_format else R.string.closes_format,
                        endDateFormatted
                    ), Modifier.padding(horizontal = 16.dp), color = LocalTangramColors.current.TGtextSecondary
                )
            }
        }
        else -> {}
    }
}

fun getActionIcon(actionType: ActionType): Int {
    // The when is an expression with no else branch, so adding an ActionType value fails to
    // compile until it gets an icon here.
    return when (actionType) {
        ActionType.ADD_LISTER_COMMENT -> R.drawable.speech_bubble
        ActionType.EDIT_LISTING -> R.drawable.edit
        ActionType.WITHDRAW_LISTING -> R.drawable.bin
        ActionType.REMOVE_HIGHEST_BID -> R.drawable.trophy_lost
    }
}

@Composable
fun ActionRow(icon: Int, title: Int, onClick: () -> Unit) {
    Row(
        Modifier
            .clickable { onClick.invoke() }
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description reuses the title string, so accessibility services read
        // the same text that is shown.
        Image(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = title),
            colorFilter = ColorFilter.tint(TangramTheme.colors.TGIcon)
        )
        Spacer(Modifier.width(24.dp))
        // The 8dp vertical text padding adds to the row's 4dp, giving 12dp above and below the
        // label.
        TGBody(
            stringResource(id = title),
            Modifier
                .padding(vertical = 8.dp)
                .weight(1f)
        )
    }
}

fun getActionTitle(actionType: ActionType): Int {
    // The when is exhaustive in the same way as getActionIcon, so each new action type also needs
    // a title string here.
    return when (actionType) {
        ActionType.ADD_LISTER_COMMENT -> R.string.summary_add_comment
        ActionType.EDIT_LISTING -> R.string.summary_edit_listing
        ActionType.WITHDRAW_LISTING -> R.string.withdraw_listing
        ActionType.REMOVE_HIGHEST_BID -> R.string.remove_leading_bid
    }
}

@Composable
fun SummaryTitle(summaryType: SummaryType) {
    TGHeader1(stringResource(getSummaryTitleText(summaryType)), Modifier.padding(horizontal = 16.dp))
}

/**
 * SELLING is the only type mapped to a title string. Every other type returns 0.
 */
fun getSummaryTitleText(summaryType: SummaryType) = when (summaryType) {
    SummaryType.SELLING -> R.string.title_selling_summary
    else -> 0
}
