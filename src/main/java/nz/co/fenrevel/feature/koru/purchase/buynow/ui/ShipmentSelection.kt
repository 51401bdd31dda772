/*
 * Renders the buy-now delivery step as a shipping-options list followed by an address panel that
 * animates in only while a shipment option is selected. Option picks come back as ids and are
 * mapped to full options for the caller. Address, phone and instruction edits go straight to
 * caller callbacks, and no form state is kept here.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel
import nz.co.fenrevel.feature.koru.purchase.sharedUI.DeliveryAddressView
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PurchaseShippingOptionsView

@Composable
internal fun ShipmentSelection(
    modifier: Modifier = Modifier,
    data: BuyNowViewModel.State.FormData,
    options: List<BuyNowViewModel.State.DeliveryOption>,
    onSelectionChanged: (BuyNowViewModel.State.DeliveryOption) -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onInstructionsChanged: (String) -> Unit,
    onDeliveryAddressChangeClicked: (BuyNowViewModel.State.DeliveryAddress?) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        val selectedOptionId = data.selectedDeliveryOption?.data?.id
        // indexOfFirst yields -1 when nothing is selected or the selected id is not in options,
        // and that -1 is passed on unchanged as the initial selection.
        val selectedIndex = options.indexOfFirst { it.data.id == selectedOptionId }
        // The lambda is remembered keyed on options and onSelectionChanged so it always searches
        // the current list; an id with no match is dropped without calling back.
        PurchaseShippingOptionsView(
            availableShippingOptions = options.map { it.data },
            initialSelection = selectedIndex,
            onDeliveryOptionChanged = remember(options, onSelectionChanged) {
                { deliveryOptionId ->
                    options.find { it.data.id == deliveryOptionId }?.let(onSelectionChanged)
                }
            },
        )
        // True only for a Shipment option, so a null selection or any other option type hides the
        // address panel.
        val showDeliveryAddress by remember(data.selectedDeliveryOption) {
            derivedStateOf {
                data.selectedDeliveryOption is BuyNowViewModel.State.DeliveryOption.Shipment
            }
        }
        AnimatedVisibility(showDeliveryAddress) {
            // Phone and instructions are passed only as initial values, and the change button
            // reports the current address, which may be null.
            DeliveryAddressView(
                userName = data.selectedDeliveryAddress?.name,
                deliveryAddress = data.selectedDeliveryAddress?.address,
                initialInstructions = data.deliveryInstructions,
                initialPhoneNumber = data.phoneNumber,
                onInstructionsEntered = onInstructionsChanged,
                onPhoneNumberEntered = onPhoneNumberChanged,
                onTaxUrlClicked = {},
                onChangeButtonClicked = {
                    onDeliveryAddressChangeClicked(data.selectedDeliveryAddress)
                },
            )
        }
    }
}
