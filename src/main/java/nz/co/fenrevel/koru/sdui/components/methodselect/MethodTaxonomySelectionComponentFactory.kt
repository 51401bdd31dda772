/*
 * Builds a MethodSelectionModel from the server fragment. toModel maps the fragment's options,
 * picks the selected ones from the state's array value, builds each price input through the number
 * factory and converts the first state error. createModel then attaches the view-model state
 * binding to the finished model.
 */
package nz.co.fenrevel.koru.sdui.components.methodselect

import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment
import nz.co.fenrevel.koru.sdui.components.methodselect.MethodSelectionModel.MethodSelectionOption
import nz.co.fenrevel.koru.sdui.components.number.createModel
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

fun KoruSDUIMethodTaxonomySelectionComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>
): MethodSelectionModel {
    // The binding is set only here, after construction, from the model's own id; a model that has
    // not been through createModel has no binding.
    return toModel(viewModel).apply {
        binding = viewModel.ComponentStateDelegate(this.id)
    }
}

private fun KoruSDUIMethodTaxonomySelectionComponentFragment.toModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>
): MethodSelectionModel {
    // A null option list becomes an empty list, so the view shows neither checkbox.
    val availableMethods = this.methodSelectionOptions?.map {
        MethodSelectionOption(
            id = it.id,
            isAvailable = it.isAvailable,
            label = it.label
        )
    }.orEmpty()

    val id = this.id
    // Keeps the option order, not the order in the state. For example, options [A, B] with
    // arrValue [B, X] select only B; X has no matching option and is dropped, and a null arrValue
    // selects nothing.
    val selectedMethods =
        availableMethods.filter { option ->
            state.arrValue?.contains(option.id) ?: false
        }
    // Each price input is built only when both its wrapper and its number fragment are present;
    // otherwise it stays null and is left out of the model's components.
    val buyNowPriceComponent = this.buyNowPriceComponent?.koruSDUINumberInputComponentFragment?.createModel(
        viewModel,
    )

    val startPriceComponent = this.startPriceComponent?.koruSDUINumberInputComponentFragment?.createModel(
        viewModel,
    )

    val reservePriceComponent = this.reservePriceComponent?.koruSDUINumberInputComponentFragment?.createModel(
        viewModel,
    )
    val enabled = isEnabled
    val required = isRequired
    val label = this.label
    val serverChangedState = state.serverChangedState
    val awaitStateChange = this.awaitStateChange
    val iconType = this.iconType

    return MethodSelectionModel(
        id = id,
        selectedMethods = selectedMethods,
        methodOptions = availableMethods,
        startPriceComponent = startPriceComponent,
        reservePriceComponent = reservePriceComponent,
        buyNowPriceComponent = buyNowPriceComponent,
        isEnabled = enabled,
        isRequired = required,
        label = label,
        iconType = iconType,
        serverChangedValue = serverChangedState,
        awaitStateChange = awaitStateChange,
        error = state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(
            viewModel,
            id,
        ),
        isValid = state.isValid
    )
}
