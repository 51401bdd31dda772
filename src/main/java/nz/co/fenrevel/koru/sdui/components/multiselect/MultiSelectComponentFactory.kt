/*
 * Converts a server-driven multi-select fragment into a MultiSelectModel and attaches it to the
 * view model's per-component state. createModel is the entry point. It builds the plain model with
 * toModel, then sets the model's binding to a ComponentStateDelegate keyed by the same id.
 */
package nz.co.fenrevel.koru.sdui.components.multiselect

import nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

internal fun KoruSDUIMultiSelectInputComponentFragment.createModel(viewModel: KoruSDUIViewModel<KoruSDUIState>): MultiSelectModel {
    return this.toModel(viewModel).apply {
        binding = viewModel.ComponentStateDelegate(id)
    }
}

private fun KoruSDUIMultiSelectInputComponentFragment.toModel(viewModel: KoruSDUIViewModel<KoruSDUIState>) : MultiSelectModel =
        MultiSelectModel(id = id,
                value = state.arrValue?.toSet(),
                isEnabled = isEnabled,
                isRequired = isRequired,
                label = label,
                placeholder = placeholder,
                tooltip = tooltip,
                multiDisplayComponent = multiDisplayComponent,
                options = options.map {
                    // Each option is unwrapped from its key/value pair fragment into an Option
                    // built from that key and value.
                    val pair = it.koruSDUIKeyValuePairOfStringAndI18nIdentifierFragment
                    MultiSelectModel.Option(pair.key, pair.value) } ,
                iconType = iconType,
                serverChangedValue = state.serverChangedState,
                awaitStateChange = awaitStateChange,
                error = state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(viewModel, id),
                isValid = state.isValid,
        )
