/*
 * Shows a heading and two chips for choosing whether the user is selling or buying a vehicle
 * before a valuation. The field holds no state: the caller passes the current reason in value,
 * receives each change through onValueChange, then recomposes with the new value. Each chip works
 * as a toggle, so the value sent back is one of the two reasons or Unset.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

/**
 * A chip is marked selected only when value equals its reason, so with Unset or any other value
 * both chips show as unselected.
 */
@Composable
fun ReasonForValuationInputField(
    modifier: Modifier = Modifier,
    value: ReasonForValuation,
    onValueChange: (ReasonForValuation) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Title()

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Option(
                text = stringResource(R.string.value_my_car_intent_sell),
                selected = value == ReasonForValuation.SellingVehicle,
            ) {
                // Tapping the selected option again clears the selection
                onValueChange(if (value == ReasonForValuation.SellingVehicle) ReasonForValuation.Unset else ReasonForValuation.SellingVehicle)
            }

            Option(
                text = stringResource(R.string.value_my_car_intent_buy),
                selected = value == ReasonForValuation.BuyingVehicle,
            ) {
                // From SellingVehicle, tapping this chip sends BuyingVehicle directly, so the
                // choice moves across without passing through Unset.
                onValueChange(if (value == ReasonForValuation.BuyingVehicle) ReasonForValuation.Unset else ReasonForValuation.BuyingVehicle)
            }
        }
    }
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        Text(
            text = stringResource(R.string.value_my_car_intent_title),
            style = TangramTheme.typography.header2,
            color = TangramTheme.colors.TGtextPrimary,
        )
    }
}

/**
 * Gives every chip the same bodyCompact text style and passes the click handler through unchanged,
 * so all toggle logic stays with the caller.
 */
@Composable
private fun Option(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    TGChip(
        modifier = modifier,
        text = text,
        selected = selected,
        style = TangramTheme.typography.bodyCompact,
        onClick = onClick,
    )
}
