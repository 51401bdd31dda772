/*
 * Shows a service-fee explanation dialog built from a LearnMoreComponent: a title, body text and a
 * table of purchase ranges against fees, with a learn-more action and a dismiss action.
 * ServiceFeesDialog supplies the themed dialog frame and its actions, and hands the scrollable
 * body to ServiceFeeInfoContent. Missing text values are shown as empty strings rather than
 * stopping the dialog from rendering.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.model.LearnMoreComponent
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ServiceFeesDialog(
    learnMoreComponent: LearnMoreComponent,
    onDismissDialog: () -> Unit,
    onLearnMoreClicked: (link: String) -> Unit,
) {
    TangramTheme {
        // The dismiss request and the dismiss action both call the same onDismissDialog callback,
        // so closing the dialog either way behaves alike.
        TGDialogBox(
            title = learnMoreComponent.title,
            onDismissRequest = onDismissDialog,
            content = {
                ServiceFeeInfoContent(learnMoreComponent)
            },
            actions = {
                TGDialogAction(
                    stringResource(R.string.learn_more),
                    {
                        // When learnMoreLink is null the learn-more action does nothing, and this
                        // handler never dismisses the dialog; that is left to the caller.
                        learnMoreComponent.learnMoreLink?.let { link -> onLearnMoreClicked(link) }
                    },
                    learnMoreComponent.dismissLabel,
                    onDismissDialog,
                )
            },
        )
    }
}

/**
 * Body text followed by the rates table: a header row and one row per rate item, each separated by a divider.
 */
@Composable
private fun ServiceFeeInfoContent(learnMoreComponent: LearnMoreComponent) {
    // Padding is applied before verticalScroll, so the padding stays fixed while a long rate table
    // scrolls inside it.
    Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A null body becomes empty text, centred, while the table below is start-aligned.
        TGBody(
            text = learnMoreComponent.body ?: "", alignment = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // spacedBy puts 12dp between every child here, dividers included.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Both header cells take weight 1f, splitting the width equally; start and end
            // alignment lines them up with the rate columns below.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                TGCaptionBold(
                    text = learnMoreComponent.rates?.purchaseRangeHeader.orEmpty(), modifier = Modifier.weight(1f), alignment = TextAlign.Start,
                )
                TGCaptionBold(
                    text = learnMoreComponent.rates?.serviceFeeHeader.orEmpty(), modifier = Modifier.weight(1f), alignment = TextAlign.End,
                )
            }
            TGDivider()
            // Null rates or rateItems draw no rows, but the header and its divider still appear.
            // Each row adds its own trailing divider, so three items give four dividers in total.
            learnMoreComponent.rates?.rateItems?.forEach { rateItem ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                    TGCaption(
                        text = rateItem.purchaseRange.orEmpty(), modifier = Modifier.weight(1f), alignment = TextAlign.Start,
                    )
                    TGCaption(
                        text = rateItem.serviceFee.orEmpty(), modifier = Modifier.weight(1f), alignment = TextAlign.End,
                    )
                }
                TGDivider()
            }
        }
    }
}
