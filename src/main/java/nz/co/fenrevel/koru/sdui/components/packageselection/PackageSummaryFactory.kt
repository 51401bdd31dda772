/*
 * Turns fetched fragment data into a PackageSelectionModel. The component fragment maps its state
 * and converts each option fragment in list order. The model then gets a view-model state binding
 * under the same id.
 */
package nz.co.fenrevel.koru.sdui.components.packageselection

import nz.co.fenrevel.koru.fragment.KoruSDUIPackageOptionFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIPackageSelectionComponentFragment
import nz.co.fenrevel.koru.sdui.components.booleancomponent.createModel
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

/**
 * Only the first of the state's errors is passed to createErrorModel. The value comes from
 * strValue, and serverChangedValue comes from serverChangedState.
 */
internal fun KoruSDUIPackageSelectionComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>
): PackageSelectionModel = PackageSelectionModel(
    id = id,
    value = state.strValue,
    isEnabled = isEnabled,
    isRequired = isRequired,
    serverChangedValue = state.serverChangedState,
    error = state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(viewModel, id),
    label = label,
    options = this@createModel.options.map { packageOption ->
        packageOption.koruSDUIPackageOptionFragment.createModel(viewModel)
    },
    extraClaims = extraClaims
).apply {
    // This is assigned in apply right after construction, so every model this function returns has
    // its lateinit binding set.
    binding = viewModel.ComponentStateDelegate(id)
}

/**
 * The arguments are positional, so priceDisplayString fills priceLabel. booleanModel is null
 * whenever extrasComponent or its boolean fragment is null.
 */
internal fun KoruSDUIPackageOptionFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>
) = PackageSelectionModel.PackageOption(
    id,
    name,
    priceDisplayString,
    claims,
    isSelectable,
    extrasComponent?.koruSDUIBooleanInputComponentFragment?.createModel(viewModel)
)
