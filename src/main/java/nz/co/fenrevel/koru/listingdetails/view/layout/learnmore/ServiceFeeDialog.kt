/*
 * Shows a service-fee explanation dialog built from a LearnMoreComponent: a heading, a body
 * paragraph and a two-column table pairing purchase ranges with fees. ServiceFeesDialog supplies
 * the dialog frame and footer buttons, and passes the scrollable content to ServiceFeeInfoContent.
 * The negative button and any outside dismiss request both call onDismissDialog. The positive
 * button calls onLearnMoreClicked only when the component carries a link.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout.learnmore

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
import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.summary.price.PriceComponent
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox

@Composable
fun ServiceFeesDialog(
    component: PriceComponent.LearnMoreComponent,
    onDismissDialog: () -> Unit,
    onLearnMoreClicked: (String) -> Unit,
) {
    TGDialogBox(
        heading = component.title,
        footer = {
            val learnMoreText = stringResource(R.string.learn_more)
            val onLearnMoreClick = remember(component, onLearnMoreClicked) {
                {
                    // Only forward the click when there is a link to open
                    component.learnMoreLink?.let { onLearnMoreClicked(it) }
                    // The explicit Unit makes the lambda's type () -> Unit; otherwise its last
                    // expression, the safe-call let, would give it a nullable Unit? result.
                    Unit
                }
            }
            TGDialogAction(
                positiveText = learnMoreText,
                onPositiveClick = onLearnMoreClick,
                negativeText = component.dismissLabel,
                onNegativeClick = onDismissDialog,
            )
        },
        onDismissRequest = onDismissDialog,
    ) {
        // All table content goes in the dialog body slot, so only the footer holds the actions.
        ServiceFeeInfoContent(component)
    }
}

@Composable
private fun ServiceFeeInfoContent(component: PriceComponent.LearnMoreComponent) {
    // Padding comes before verticalScroll, so the 24/12 dp insets sit outside the scrolling area
    // rather than scrolling with the text.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null body still draws a TGBody, with empty text, so the spacer below keeps its
        // position.
        TGBody(component.body ?: "", textAlign = TextAlign.Center)

        Spacer(modifier = Modifier.height(12.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Both headers get weight 1f, matching the 1f weights in each rate row below, so
            // header and value columns get equal shares of the width and line up.
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                TGCaptionBold(
                    component.rates?.purchaseRangeHeader ?: "",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                )
                TGCaptionBold(
                    component.rates?.serviceFeeHeader ?: "",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                )
            }

            TGDivider()

            // If rates or rateItems is null, no rows are drawn, but the header row and its divider
            // still appear (with empty strings if rates is null).
            component.rates?.rateItems?.forEach { item ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    TGCaption(
                        item.purchaseRange ?: "",
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Start,
                    )
                    TGCaption(
                        item.serviceFee ?: "",
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                    )
                }

                // A divider follows every item, the last one included, so the table ends with a
                // rule; the outer spacedBy puts 12 dp between each row and divider.
                TGDivider()
            }
        }
    }
}
