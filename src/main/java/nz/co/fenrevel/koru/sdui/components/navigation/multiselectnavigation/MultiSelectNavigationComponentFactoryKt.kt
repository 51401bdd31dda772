/*
 * Builds a MultiSelectNavigationModel from a multi-select navigation fragment and attaches a TVA
 * binding from the view model. toModel copies the id, label and current selection. It turns each
 * option's destination into a TVA and collects that destination's string parameter values.
 * createModel must be the path callers use, because it sets the lateinit tvaBinding that the plain
 * constructor leaves unset.
 */
@file:JvmName("MultiSelectNavigationComponentFactoryKt")

package nz.co.fenrevel.koru.sdui.components.navigation.multiselectnavigation

import nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment
import nz.co.fenrevel.koru.sdui.components.navigation.convertReturnTo
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

fun KoruSDUIMultiSelectNavigationComponentFragment.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>,
): MultiSelectNavigationModel {
    // The binding is assigned in apply after construction because tvaBinding is a body property,
    // not a constructor parameter, and it is keyed by the same component id.
    return toModel().apply {
        tvaBinding = viewModel.TVABinding(id)
    }
}

private fun KoruSDUIMultiSelectNavigationComponentFragment.toModel() =
    MultiSelectNavigationModel(
        id = id,
        label = label,
        options = options.map {
            // Example: with component id "x" and parameters {x: ["a","b"], y: ["c"]},
            // newSelectedComponents becomes ["a","b"]. A null value or a missing array adds
            // nothing, and array entries without a strValue are dropped.
            MultiSelectNavigationModel.Option(
                id = it.id,
                label = it.label,
                tva = it.destination.koruSDUIFullTVAFragment.convertReturnTo(),
                // String values of the destination parameters keyed by this component's id
                newSelectedComponents = it.destination.koruSDUIFullTVAFragment.parameters
                    .filter { p -> p.key == id }
                    .flatMap { p -> p.value?.arrValue ?: emptyList() }
                    .mapNotNull { v -> v.strValue },
            )
        },
        selectedComponents = this.selectedComponents,
    )
