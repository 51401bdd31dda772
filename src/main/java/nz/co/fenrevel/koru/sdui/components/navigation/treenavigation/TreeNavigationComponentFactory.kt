/*
 * Turns a tree navigation fragment into a TreeNavigationModel and attaches view-model bindings to
 * it. createModel calls the private toModel to copy the fields and map each option, then sets
 * binding and tvaBinding on the result, so callers get a bound model only through createModel.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.treenavigation

import nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment
import nz.co.fenrevel.koru.sdui.components.navigation.convertReturnTo
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

internal fun KoruSDUITreeNavigationComponentFragment.createModel(viewModel: KoruSDUIViewModel<KoruSDUIState>): TreeNavigationModel =
    this.toModel().apply {
        // Both bindings use the model's own id, which ties the model to that component's entries
        // in the view model.
        binding = viewModel.ComponentStateDelegate(id)
        tvaBinding = viewModel.TVABinding(id)
    }

/**
 * The model starts with no error and awaitStateChange false. returnTo stays null when the fragment
 * has none, but each option's destination is converted with no null check, and count is converted
 * with toInt.
 */
private fun KoruSDUITreeNavigationComponentFragment.toModel() =
    TreeNavigationModel(
        id = this.id,
        name = this.name,
        label = this.label,
        options =
            this.options.map { option ->
                TreeNavigationModel.Option(
                    id = option.id,
                    label = option.label,
                    isSelected = option.isSelected,
                    expandable = option.expandable,
                    tva = option.destination.koruSDUIFullTVAFragment.convertReturnTo(),
                    count = option.count.toInt(),
                )
            },
        returnTo =
            this.returnTo
                ?.koruSDUIFullTVAFragment
                ?.convertReturnTo(),
        error = null,
        awaitStateChange = false,
    )
