package nz.co.fenrevel.koru.sdui.components.feesummarycomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.sdui.components.feesummarycomponent.FeeSummaryComponentModel.FeeSummaryItem
import nz.co.fenrevel.koru.sdui.components.views.InfoBox
import nz.co.fenrevel.koru.sdui.components.views.InfoBoxData
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.theme.TangramTheme

/**
 * Renders a header, one row per fee item, an optional total cell with an optional subtotal
 * caption, then an optional subtitle and info box; null sections are skipped entirely.
 */
@Composable
fun FeeSummaryView(
    modifier: Modifier = Modifier,
    label: String,
    subtitle: String?,
    items: List<FeeSummaryItem>,
    subtotal: FeeSummaryItem?,
    total: FeeSummaryItem?,
    infoBox: InfoBoxData?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        TGHeader3(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            text = label,
        )

        // Each item becomes one cell in list order; an empty list draws no rows, leaving the
        // header directly above the total.
        items.forEach { item -> FeeSummaryRow(item) }

        // The total cell renders only when total is non-null; a subtotal without a total never
        // shows, since its caption lives inside this cell.
        total?.let {
            TGCell(
                title = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        TGBody(text = it.description)

                        // This inner it shadows the total; from here it refers to the subtotal, so
                        // the caption shows the subtotal's description and amount, not the
                        // total's.
                        subtotal?.let {
                            TGCaption(
                                text = "${
                                    it.description
                                }: ${CurrencyFormatter.formatWithCents(it.amount)}",
                            )
                        }
                    }
                },
                value = {
                    TGBodyBold(text = CurrencyFormatter.formatWithCents(it.amount))
                },
            )
        }

        // The subtitle is drawn after the fee rows and total, not under the header, despite its
        // name.
        subtitle?.let {
            TGCaption(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = it,
                color = TangramTheme.colors.TGtextSecondary,
            )
        }

        infoBox?.let {
            InfoBox(
                modifier = Modifier.padding(all = 16.dp),
                infoBoxData = it,
            )
        }
    }
}

@Composable
private fun FeeSummaryRow(item: FeeSummaryItem) {
    TGCell(
        title = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGBody(text = item.description)

                // The caption line is omitted when subDescription is null, so rows may differ in
                // height.
                item.subDescription?.let {
                    TGCaption(text = it)
                }
            }
        },
        value = {
            TGBodyBold(text = CurrencyFormatter.formatWithCents(item.amount))
        },
    )
}
