/*
 * Shows the sell flow's shipping choices as a radio group, works out which row to mark from the
 * current delivery selections, and turns a tapped row into a callback. The free and to-be-arranged
 * rows report a default option through onDeliveryOptionChanged, while the specify-cost row calls
 * onNavigateToSpecifyCosts instead. The marked row is recomputed on each composition from
 * selected, so it moves only when the caller passes new selections.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sell.R
import nz.co.fenrevel.koru.sell.extensions.defaultFreeShippingOption
import nz.co.fenrevel.koru.sell.extensions.defaultToBeArrangedOption
import nz.co.fenrevel.koru.sell.extensions.hasFreeShipping
import nz.co.fenrevel.koru.sell.extensions.hasSpecifyCost
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.choices.TGRadioButtonGroup
import nz.norbenex.compose.model.TGTitleSubText

@Composable
fun SellDeliveryShippingOptionsView(
    enabled: Boolean = true,
    availableShippingOptions: List<ShippingOptions>,
    onDeliveryOptionChanged: (DeliveryOptionWrapper) -> Unit,
    onNavigateToSpecifyCosts: () -> Unit,
    selected: List<DeliveryOptionWrapper>
) {
    // Free shipping is checked before specify cost, so if selected holds both, the free row is
    // marked; indexOf gives -1 when that option is missing from availableShippingOptions.
    val selectedOptionIndex = if (selected.hasFreeShipping()) {
        availableShippingOptions.indexOf(ShippingOptions.SHIPPING_FREE)
    } else if (selected.hasSpecifyCost()) {
        availableShippingOptions.indexOf(ShippingOptions.SHIPPING_SPECIFY_COST)
    } else {
        // Neither free nor specify cost is selected, so the to-be-arranged row is marked.
        availableShippingOptions.indexOf(ShippingOptions.SHIPPING_UNKNOWN)
    }

    Column(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            space = 8.dp,
            alignment = Alignment.Top
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(text = stringResource(R.string.select_a_shipping_option))

        Spacer(modifier = Modifier.width(12.dp))

        // Rows keep the order of availableShippingOptions, so the index passed to onSelected maps
        // straight back to an option; getOrNull sends an out-of-range index to the no-op branch.
        TGRadioButtonGroup(
            titleSubTexts = availableShippingOptions.map { option ->
                TGTitleSubText(mainText = option.displayName)
            },
            selectedIndex = selectedOptionIndex,
            enabled = enabled,
            onSelected = { selectedIndex ->
                when (availableShippingOptions.getOrNull(selectedIndex)) {
                    ShippingOptions.SHIPPING_UNKNOWN -> {
                        onDeliveryOptionChanged(defaultToBeArrangedOption())
                    }

                    ShippingOptions.SHIPPING_FREE -> {
                        onDeliveryOptionChanged(defaultFreeShippingOption())
                    }

                    // This row does not report a change here, so its radio mark appears only once
                    // selected holds a specify-cost option.
                    ShippingOptions.SHIPPING_SPECIFY_COST -> {
                        onNavigateToSpecifyCosts()
                    }

                    else -> {
                        // no-op
                    }
                }
            }
        )
    }
}
