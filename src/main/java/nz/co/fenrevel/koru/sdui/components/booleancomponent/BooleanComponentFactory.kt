/*
 * Turns a server-sent boolean input fragment into a BooleanModel. toModel copies the fragment's
 * fields and state, and createModel then attaches a view-model state delegate keyed by the
 * component id.
 */
package nz.co.fenrevel.koru.sdui.components.booleancomponent

import nz.co.fenrevel.koru.fragment.KoruSDUIBooleanInputComponentFragment
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

fun KoruSDUIBooleanInputComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>
): BooleanModel =
    toModel(viewModel).apply {
        // binding is lateinit on BooleanModel, so it must be assigned here before anything reads
        // it; it uses the same id as the model.
        this.binding = viewModel.ComponentStateDelegate(this.id)
    }

private fun KoruSDUIBooleanInputComponentFragment.toModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>
) =
    BooleanModel(
        id = id,
        value = state.boolValue,
        isEnabled = isEnabled,
        blurb = blurb,
        isRequired = isRequired,
        label = label,
        placeholder = placeholder,
        tooltip = tooltip,
        boolDisplayComponent = boolDisplayComponent,
        iconType = iconType,
        serverChangedValue = state.serverChangedState,
        awaitStateChange = awaitStateChange,
        error = state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(viewModel, id),
        isValid = state.isValid
    )
