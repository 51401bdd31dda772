/*
 * Builds a NumberInputModel from a number-input fragment by copying its fields and the fragment
 * state's value, validity and server-change flag, and turning only the first reported error into
 * an ErrorModel.
 */
package nz.co.fenrevel.koru.sdui.components.number

import nz.co.fenrevel.koru.fragment.KoruSDUINumberInputComponentFragment
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

fun KoruSDUINumberInputComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>
) = toModel(viewModel).apply {
    // The lateinit binding is set here, so a model built through toModel alone has no binding, and
    // reading it would throw.
    binding = viewModel.ComponentStateDelegate(id)
}

private fun KoruSDUINumberInputComponentFragment.toModel(viewModel: KoruSDUIViewModel<KoruSDUIState>) =
    NumberInputModel(
        id = id,
        value = state.numValue,
        isEnabled = isEnabled,
        isRequired = isRequired,
        label = label,
        placeholder = placeholder,
        tooltip = tooltip,
        isCurrency = isCurrency,
        currencySymbol = currencySymbol,
        min = min,
        max = max,
        precision = precision,
        iconType = iconType,
        serverChangedValue = state.serverChangedState,
        awaitStateChange = awaitStateChange,
        error = state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(viewModel, id),
        isValid = state.isValid

    )
