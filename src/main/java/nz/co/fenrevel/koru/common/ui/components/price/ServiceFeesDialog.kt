/*
 * Shows a modal dialog that explains service fees from a LearnMoreComponent: a heading, body text
 * and a two-column table of purchase ranges against fees. ServiceFeesDialog wraps TGDialogBox in
 * TangramTheme and wires the footer's learn-more button to onLearnMoreClicked with the component's
 * link. It uses onDismissDialog for both the negative button and a dismiss request.
 * ServiceFeeInfoContent builds the scrollable body. Nullable text fields fall back to empty
 * strings, so missing data shows blank text.
 */
package nz.co.fenrevel.koru.common.ui.components.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.shared.koru.common.ui.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller owns visibility: it must stop composing this dialog when onDismissDialog fires.
 */
@Composable
fun ServiceFeesDialog(
    learnMoreComponent: LearnMoreComponent,
    onDismissDialog: () -> Unit,
    onLearnMoreClicked: (String) -> Unit,
) {
    TangramTheme {
        TGDialogBox(
            heading = learnMoreComponent.title,
            footer = {
                val onLearnMoreClick: () -> Unit = remember(learnMoreComponent, onLearnMoreClicked) {
                    {
                        // The remember is keyed on both the component and the callback, so the
                        // lambda is rebuilt when either changes. When learnMoreLink is null,
                        // pressing the positive button calls nothing.
                        learnMoreComponent.learnMoreLink?.let { learnMoreLink ->
                            onLearnMoreClicked(learnMoreLink)
                        }
                    }
                }
                TGDialogAction(
                    positiveText = stringResource(id = R.string.learn_more),
                    onPositiveClick = onLearnMoreClick,
                    negativeText = learnMoreComponent.dismissLabel,
                    onNegativeClick = onDismissDialog,
                )
            },
            onDismissRequest = onDismissDialog,
            content = {
                ServiceFeeInfoContent(learnMoreComponent)
            },
        )
    }
}

/**
 * Lays out the dialog body: body text, a 12dp gap, then the rates table.
 */
@Composable
private fun ServiceFeeInfoContent(
    learnMoreComponent: LearnMoreComponent,
) {
    // Vertical scrolling lets a long rates list stay reachable inside the dialog's bounds.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGBody(
            text = learnMoreComponent.body ?: "",
            textAlign = TextAlign.Start,
        )

        Spacer(modifier = Modifier.height(12.dp))

        // spacedBy puts 12dp between every child, including the dividers, so each row sits 12dp
        // from the lines around it.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each header cell takes weight 1f, so the two columns share the width equally,
            // matching the rate rows below.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                TGCaptionBold(
                    text = learnMoreComponent.rates?.purchaseRangeHeader ?: "",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                )

                TGCaptionBold(
                    text = learnMoreComponent.rates?.serviceFeeHeader ?: "",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                )
            }

            TGDivider()

            // A null rates object or a null rateItems list renders no rows, leaving only the
            // header and its divider. Two items render as row, divider, row, divider.
            learnMoreComponent.rates?.rateItems?.forEach {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Null purchaseRange or serviceFee values show as empty text, so the row still
                    // keeps its place in the table.
                    TGCaption(
                        text = it.purchaseRange ?: "",
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Start,
                    )

                    TGCaption(
                        text = it.serviceFee ?: "",
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                    )
                }

                TGDivider()
            }
        }
    }
}
