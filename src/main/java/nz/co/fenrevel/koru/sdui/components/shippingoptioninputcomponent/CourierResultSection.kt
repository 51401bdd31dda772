/*
 * Renders courier shipping cost results from a CourierCostUiState as a filter dropdown, a
 * signature-on-delivery switch, the result list and two action buttons. CourierResultSection keeps
 * no state of its own. It reads everything from uiState and sends each user action out through its
 * callbacks, so the caller must pass back an updated state before the dropdown or switch visibly
 * changes. ResultsSection shows either an empty-list message or one CourierResultItem per result.
 * Each item draws a row with the courier name, rate and formatted cost, followed by a divider.
 */
package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.sdui.R
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostUiState
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierFilter
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierResult
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.choices.TGDropDown
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
@Suppress("LongMethod")
fun CourierResultSection(
    modifier: Modifier = Modifier,
    uiState: CourierCostUiState,
    onFilterSelected: (CourierFilter) -> Unit,
    onSignatureRequiredToggled: (Boolean) -> Unit,
    onAddResults: () -> Unit = {},
    onRecalculate: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TGDropDown(
            modifier = Modifier.border(1.dp, LocalTangramColors.current.TGdivider),
            items = uiState.availableFilters,
            onSelected = { onFilterSelected(it) },
            selected = uiState.selectedFilter ?: uiState.availableFilters.first(),
            textStyle = TangramTheme.typography.body,
            fillWidth = true,
            itemContent = { item -> TGBody(item.toString()) }
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            TGBody(stringResource(id = R.string.koru_sdui_signature_on_delivery_label))
            // checked comes only from uiState, so a tap shows no change until the caller updates
            // isSignatureRequired.
            TGSwitch(
                onCheckedChange = onSignatureRequiredToggled,
                checked = uiState.isSignatureRequired,
            )
        }
        ResultsSection(uiState.courierResults)
        TGButtonPrimary(
            text = stringResource(id = R.string.koru_sdui_add_results_to_listing),
            onClick = onAddResults,
            modifier = Modifier.fillMaxWidth()
        )
        TGButtonDefault(
            text = stringResource(id = R.string.koru_sdui_recalculate_label),
            onClick = onRecalculate,
            modifier = Modifier.fillMaxWidth()
        )
    }

}

@Composable
private fun ResultsSection(courierResults: List<CourierResult>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(stringResource(id = R.string.koru_sdui_results_label))

        // An empty list puts the no-results label under the heading instead of any rows or
        // dividers.
        if (courierResults.isEmpty()) {
            TGBody(stringResource(id = R.string.koru_sdui_no_results_found_label))
        } else {
            courierResults.forEach { courierResult ->
                CourierResultItem(courierResult)
            }
        }
    }
}

@Composable
private fun CourierResultItem(result: CourierResult) {
    val verticalPadding = 8.dp
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical= verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // For rural results, rateLabel is passed as the format argument of a string resource.
        // Other results show rateLabel unchanged.
        val rate = if (result.isRural) {
            stringResource(R.string.koru_sdui_courier_name_rural, result.rateLabel)
        } else {
            result.rateLabel
        }
        TGBody(result.courierName)
        // The vertical padding value is reused as the horizontal gap between the name and the
        // rate.
        Spacer(Modifier.width(verticalPadding))
        // weight(1f) gives the rate all leftover width, which pushes the cost to the far edge of
        // the row.
        TGBody(
            text = rate,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )

        TGBody(CurrencyFormatter.format(result.cost))
    }
    // The divider is emitted after the Row, not inside it, so the Column in ResultsSection places
    // it below each row as a separate child with 12dp spacing.
    TGDivider()
}
