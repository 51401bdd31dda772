/*
 * Turns a server-sent old-category-selector fragment into an OldCategorySelectorModel in two
 * steps. toModel copies the fragment's fields and state, then createModel attaches a state binding
 * from the view model keyed by the fragment's id. Callers outside this file can only use
 * createModel, because toModel is private.
 */
package nz.co.fenrevel.koru.sdui.components.oldcategory

import nz.co.fenrevel.koru.fragment.KoruSDUIOldCategorySelectorComponentFragment
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

fun KoruSDUIOldCategorySelectorComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>,
): OldCategorySelectorModel {
    // The binding is set after construction; this@createModel pins id to the fragment even inside
    // the model's apply scope.
    return toModel(viewModel).apply {
        binding = viewModel.ComponentStateDelegate(this@createModel.id)
    }
}

private fun KoruSDUIOldCategorySelectorComponentFragment.toModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>,
): OldCategorySelectorModel {
    // The value and server-changed value come from the nested state. The error uses only the first
    // entry of state.errors, and when errors is null or empty, createErrorModel is called on a
    // null fragment.
    return OldCategorySelectorModel(
        id = id,
        value = state.strValue,
        isEnabled = isEnabled,
        isRequired = isRequired,
        label = label,
        iconType = iconType,
        serverChangedValue = state.serverChangedState,
        awaitStateChange = awaitStateChange,
        error = state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(
            viewModel = viewModel,
            componentId = id,
        )
    )
}
