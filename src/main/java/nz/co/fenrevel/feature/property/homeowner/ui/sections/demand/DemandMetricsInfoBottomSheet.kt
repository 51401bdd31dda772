/*
 * Draws the buyer demand metrics help sheet as one scrolling column of stacked text. The close
 * button only calls onDismissRequest, so the caller decides what dismissal does. The six metric
 * paragraphs come from DemandMetricInfo, each fed a title and text string resource pair, and the
 * two closing captions use the secondary text colour.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections.demand

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.homeowner.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

/**
 * Explains each buyer demand metric: a header with a close button, one titled paragraph per
 * metric, then the footnote and the legal disclaimer.
 */
@Composable
fun DemandMetricsInfoBottomSheet(onDismissRequest: () -> Unit) {
    // verticalScroll comes before padding, so the 16dp padding sits inside the scrolling content
    // and moves with it. spacedBy puts 16dp between each of the column's direct children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width left after the icon button, so a long
            // header wraps instead of pushing the close button off the row.
            TGHeader3(
                text = stringResource(R.string.homeowner_demand_info_header),
                modifier = Modifier.weight(1f),
                color = TangramTheme.colors.TGtextPrimarySolid,
            )
            // The sheet's only control; it passes onDismissRequest through unchanged.
            IconButton(onClick = onDismissRequest) {
                DemandMetricsInfoBottomSheetComposables.closeIcon()
            }
        }
        TGBody(
            text = stringResource(R.string.homeowner_demand_info_subtitle),
            color = TangramTheme.colors.TGtextPrimary,
        )
        // These calls fix the on-screen order, so adding a metric needs a new title and text
        // string pair and a call placed here.
        DemandMetricInfo(R.string.homeowner_demand_info_demand, R.string.homeowner_demand_info_demand_text)
        DemandMetricInfo(R.string.homeowner_demand_info_views, R.string.homeowner_demand_info_views_text)
        DemandMetricInfo(R.string.homeowner_demand_info_watchlist, R.string.homeowner_demand_info_watchlist_text)
        DemandMetricInfo(R.string.homeowner_demand_info_searches, R.string.homeowner_demand_info_searches_text)
        DemandMetricInfo(
            R.string.homeowner_demand_info_properties_listed,
            R.string.homeowner_demand_info_properties_listed_text,
        )
        DemandMetricInfo(R.string.homeowner_demand_info_for_sale, R.string.homeowner_demand_info_for_sale_text)
        TGCaption(
            text = stringResource(R.string.homeowner_demand_info_footnote),
            color = TangramTheme.colors.TGtextSecondary,
        )
        TGCaption(
            text = stringResource(R.string.homeowner_demand_info_legal_disclaimer),
            color = TangramTheme.colors.TGtextSecondary,
        )
    }
}

/**
 * One metric's bold title over its explanation, 4dp apart; both ids must be string resources.
 */
@Composable
private fun DemandMetricInfo(@StringRes title: Int, @StringRes text: Int) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        TGBodyBold(text = stringResource(title), color = TangramTheme.colors.TGtextPrimary)
        TGBody(text = stringResource(text), color = TangramTheme.colors.TGtextPrimary)
    }
}
