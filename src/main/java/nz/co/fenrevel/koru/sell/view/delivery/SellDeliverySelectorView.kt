/*
 * Lays out the delivery section as an optional pick-up chooser above a shipping chooser, both fed
 * from the caller's current selection. Choices never mutate selected. Each one is turned into a
 * fresh KoruAttributeValueInput by a selection extension and handed to onUpdatedAttribute, so the
 * caller owns the state and supplies the new list. A local pick-up-only flag, set from the pick-up
 * callbacks, decides whether shipping is shown.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sell.extensions.hasPickup
import nz.co.fenrevel.koru.sell.extensions.hasProvidedShipping
import nz.co.fenrevel.koru.sell.extensions.isPickupOnly
import nz.co.fenrevel.koru.sell.extensions.setCanPickUpSelected
import nz.co.fenrevel.koru.sell.extensions.setMustPickUpSelected
import nz.co.fenrevel.koru.sell.extensions.setNoPickUpSelected
import nz.co.fenrevel.koru.sell.extensions.setSpecifyCosts
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.type.DeliveryOptionType
import nz.norbenex.compose.TGSurface

@Composable
internal fun SellDeliverySelectorView(
    allowedDeliveryOptions: List<DeliveryOptionType>,
    onUpdatedAttribute: (KoruAttributeValueInput?) -> Unit,
    onNavigateToSpecifyCosts: () -> Unit,
    selected: List<DeliveryOptionWrapper>,
    originallySelected: List<DeliveryOptionWrapper>,
    isEditable: Boolean
) {
    // Seeded once from selected, with an empty list counting as not pick-up-only. Afterwards only
    // the pick-up callbacks change it, so when PICKUP is not allowed it keeps its initial value.
    val (pickupOnlySelected, setPickupOnlySelected) = remember {
        mutableStateOf(selected.isNotEmpty() && selected.isPickupOnly())
    }

    TGSurface(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 8.dp,
                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (allowedDeliveryOptions.contains(DeliveryOptionType.PICKUP))
                // The child fires one of these callbacks on first display, so opening the screen
                // already sends an update. Each callback sets the flag before reporting, and only
                // must-pick-up sets it to true, which hides shipping.
                SellDeliveryPickupOptionsView(
                    onMustPickupSelected = {
                        setPickupOnlySelected(true)
                        onUpdatedAttribute(selected.setMustPickUpSelected())
                    },
                    onCanPickupSelected = {
                        setPickupOnlySelected(false)
                        onUpdatedAttribute(selected.setCanPickUpSelected())
                    },
                    onNoPickupSelected = {
                        setPickupOnlySelected(false)
                        onUpdatedAttribute(selected.setNoPickUpSelected())
                    },
                    selected = selected,
                    showAsUnsele = isEditable || !originallySelected.hasPickup()
                )

            // Keeps the order of allowedDeliveryOptions and drops types with no shipping
            // counterpart. For example, [PICKUP, FREE_SHIPPING, SINGLE_ITEM] gives [SHIPPING_FREE,
            // SHIPPING_SPECIFY_COST].
            val shippingOptions = allowedDeliveryOptions.mapNotNull {
                when (it) {
                    DeliveryOptionType.FREE_SHIPPING -> ShippingOptions.SHIPPING_FREE
                    DeliveryOptionType.TO_BE_ARRANGED -> ShippingOptions.SHIPPING_UNKNOWN
                    DeliveryOptionType.SINGLE_ITEM -> ShippingOptions.SHIPPING_SPECIFY_COST
                    else -> null
                }
            }

            // Shipping shows only when pick-up-only is off and the listing is either editable or
            // had no shipping originally. For example, a non-editable listing that already
            // provided shipping hides it even when pick-up is allowed.
            SellDeliveryShippingOptionsView(
                showShipping = !pickupOnlySelected && (isEditable || !originallySelected.hasProvidedShipping()),
                shippingOptions = shippingOptions,
                onShippingOptionsSelected = {
                    if (!selected.contains(it)) {
                        // An update is sent only when the chosen option is not already in
                        // selected, so picking an existing option emits nothing.
                        onUpdatedAttribute(
                            selected.setSpecifyCosts(it)
                        )
                    }
                },
                navigateToSpecifyCosts = onNavigateToSpecifyCosts,
                existingSelectedOptions = selected
            )
        }
    }
}
