/*
 * Turns a location-input fragment from the server response into a LocationInputModel and links it
 * to the view model's per-component state. createModel first copies the fragment's fields, then
 * attaches a state delegate keyed by the model id. The model's binding is lateinit, so it has to
 * be set this way before anything reads it.
 */
package nz.co.fenrevel.koru.sdui.components.locationInput

import nz.co.fenrevel.koru.fragment.KoruSDUILocationInputComponentFragment
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.repository.delivery.toLocationModel
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

fun KoruSDUILocationInputComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>
): LocationInputModel {
    val model = toModel(viewModel)
    // The delegate is keyed by model.id, which is the same key that updateState writes under.
    model.binding =
        viewModel.ComponentStateDelegate<KoruSDUIComponentState.ComputedString>(
            model.id
        )
    return model
}

/**
 * Only the first server error is kept. When there are no errors, createErrorModel is called on a
 * null receiver.
 */
private fun KoruSDUILocationInputComponentFragment.toModel(viewModel: KoruSDUIViewModel<KoruSDUIState>) =
    LocationInputModel(
        id = id,
        header = header,
        value = state.strValue,
        isEnabled = isEnabled,
        isRequired = isRequired,
        placeholder = placeholder,
        tooltip = tooltip,
        iconType = iconType,
        currentSelectedLocation = location?.koruSDUILocationFragment?.toLocationModel(),
        awaitStateChange = awaitStateChange,
        label = label,
        serverChangedValue = state.serverChangedState,
        error = state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(
            viewModel,
            id
        ),
        isValid = state.isValid
    )
