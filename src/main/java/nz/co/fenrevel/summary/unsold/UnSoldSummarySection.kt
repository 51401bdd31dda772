/*
 * Renders the summary for an unsold listing from UnSoldSummarySectionUiData. A withdrawn listing
 * shows only a description. Otherwise, a row appears for each non-null value among watchers,
 * views, starting bid and buy now. A relist button that calls onClick appears when relistedAs is
 * set, and a divider always closes the section.
 */
package nz.co.fenrevel.summary.unsold

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.summary.selling.DataRow
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider

import unnamed.TGButtonFlat

@Composable
fun UnSoldSummarySection(
    modifier: Modifier = Modifier,
    state: UnSoldSummarySectionUiData,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (state.isListingWithdrawn) {
            TGBody(
                text = stringResource(R.string.summary_unsold_withdrawn_description),
                modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        } else {
            Spacer(Modifier.padding(8.dp))
            state.watcherCount?.let { DataRow(R.string.summary_watchers, it.toString()) }
            state.viewCount?.let { DataRow(R.string.summary_views, it.toString()) }
            // The divider separates the counts from the prices and appears only when at least one
            // price row follows. For example, startingBid 5.0 with buyNow null still draws it.
            if (state.startingBid != null || state.buyNow != null) {
                TGDivider()
            }
            state.startingBid?.let { DataRow(R.string.starting_bid, CurrencyFormatter.format(it)) }
            state.buyNow?.let { DataRow(R.string.buy_now, CurrencyFormatter.format(it)) }
        }
        // The relist button does not depend on the withdrawn branch, so a withdrawn listing can
        // show it too.
        if (state.relistedAs != null) {
            TGButtonFlat(onClick = onClick) {
                TGBody(stringResource(R.string.view_relisted_item_label))
            }
        }

        TGDivider()
    }
}
