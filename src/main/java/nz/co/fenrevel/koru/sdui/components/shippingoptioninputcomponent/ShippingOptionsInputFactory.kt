package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

import nz.co.fenrevel.koru.fragment.KoruSDUIShippingOptionsInputComponentFragment
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

/**
 * Builds the input model from the server fragment; only the first reported error is shown.
 */
internal fun KoruSDUIShippingOptionsInputComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>,
) = ShippingOptionsInputModel(
    id = id,
    enabled = isEnabled,
    required = isRequired,
    label = label,
    error = state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(
        viewModel = viewModel,
        componentName = id,
    ),
    serverDeliveryOptionId = state.serverChangedState,
    selectedDeliveryOptionId = state.deliveryOptionArrValue?.firstOrNull()?.id,
    deliveryOptionList = state.deliveryOptionArrValue?.map {
        // A null option list becomes an empty list, and the first option's id, if any, is taken as
        // the selection.
        it.mapToDeliveryOptionState()
    } ?: emptyList()
).apply {
    // Binds the model to the view model's state for this component id.
    binding = viewModel.ComponentStateDelegate(id)
}

/**
 * Only the first valid location node id is kept, or an empty string when there is none.
 */
internal fun KoruSDUIShippingOptionsInputComponentFragment.DeliveryOptionArrValue.mapToDeliveryOptionState() =
    DeliveryOptionsState(
        validLocationNodeId = this.validForLocationNodeIds.firstOrNull().orEmpty(),
        restrictions = this.restrictions.orEmpty(),
        cost = this.cost.amount,
        label = this.onSingleItemOption?.carrierName
    )
