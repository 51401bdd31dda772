/*
 * Converts a shipping-options component fragment into its model. The model takes the first error,
 * the first delivery option's id as its value and every delivery option as child state, and is
 * then bound to the view model's state for its id.
 */
package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

import nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

internal fun KoruSDUIShippingOptionsInputComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>,
) = ShippingOptionsInputModel(
    id = id,
    isEnabled = isEnabled,
    isRequired = isRequired,
    label = label,
    error = state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(
        viewModel = viewModel,
        componentId = id,
    ),
    serverChangedValue = state.serverChangedState,
    value = state.deliveryOptionArrValue?.firstOrNull()?.id,
    childComponentValues = state.deliveryOptionArrValue?.map {
        // A null option list gives no children and a null value.
        it.mapToDeliveryOptionState()
    } ?: emptyList()
).apply {
    binding = viewModel.ComponentStateDelegate(id)
}

/**
 * Only the first valid location node id is kept, and carrierName is set only for single-item
 * options.
 */
internal fun KoruSDUIShippingOptionsInputComponentFragment.DeliveryOptionArrValue.mapToDeliveryOptionState() =
    DeliveryOptionsState(
        validForLocationNodeIds = this.validForLocationNodeIds.firstOrNull().orEmpty(),
        restrictions = this.restrictions.orEmpty(),
        cost = this.cost.amount,
        carrierName = this.onSingleItemOption?.carrierName
    )
