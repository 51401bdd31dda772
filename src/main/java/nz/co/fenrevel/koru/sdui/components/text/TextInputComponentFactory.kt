/*
 * Turns a server-sent text input fragment into a TextModel wired to the view model. toModel copies
 * the fragment's fields and current state, and createModel then attaches the binding.
 */
package nz.co.fenrevel.koru.sdui.components.text

import nz.co.fenrevel.koru.fragment.KoruSDUITextInputComponentFragment
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

private fun KoruSDUITextInputComponentFragment.toModel(viewModel: KoruSDUIViewModel<KoruSDUIState>): TextModel {
    return TextModel(
        id = id,
        isEnabled = isEnabled,
        isRequired = isRequired,
        label = label,
        placeholder = placeholder,
        value = state.strValue,
        isMultiline = isMultiline,
        minLength = minLength,
        maxLength = maxLength,
        serverChangedValue = state.serverChangedState,
        awaitStateChange = awaitStateChange,
        error = state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(viewModel, id),
        isValid = state.isValid,
        tooltip = tooltip,
        iconType = iconType
    )
}

internal fun KoruSDUITextInputComponentFragment.createModel(viewModel: KoruSDUIViewModel<KoruSDUIState>) : TextModel {
    val model = toModel(viewModel)

    return model.apply {
        // binding is a lateinit property declared in the class body, not a constructor parameter,
        // so it has to be assigned here after construction.
        model.binding = viewModel.ComponentStateDelegate(model.id)
    }
}
