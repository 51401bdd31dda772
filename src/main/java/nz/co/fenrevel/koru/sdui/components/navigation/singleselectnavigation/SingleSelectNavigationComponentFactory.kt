/*
 * Turns a server-supplied single-select navigation fragment into a SingleSelectNavigationModel and
 * attaches a view-model binding to it. createModel first builds the model through the private
 * toModel mapping, then sets the lateinit tvaBinding, so callers must build models through
 * createModel before anything reads that binding.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.singleselectnavigation

import nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment
import nz.co.fenrevel.koru.sdui.components.navigation.convertReturnTo
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

/**
 * The model comes from toModel, and apply sets its binding before returning it.
 */
internal fun KoruSDUISingleSelectNavigationComponentFragment.createModel(
        viewModel: KoruSDUIViewModel<KoruSDUIState>
) = this.toModel().apply {
    // The binding is keyed by the model's id, which toModel copied from the fragment.
    tvaBinding = viewModel.TVABinding(id)
}

/**
 * A new model starts with serverChangedValue false, no error and awaitStateChange false, and
 * supportedContexts keeps its default.
 */
private fun KoruSDUISingleSelectNavigationComponentFragment.toModel(): SingleSelectNavigationModel =
        SingleSelectNavigationModel(
                id = this.id,
                label = this.label,
                selectedComponent = this.selectedComponent,
                options =
                        this.options.map {
                            // Options keep the fragment's order; count becomes an Int through
                            // toInt, and the destination comes from convertReturnTo on the nested
                            // koruSDUIFullTVAFragment.
                            SingleSelectNavigationModel.Option(
                                    it.id,
                                    it.label,
                                    it.count.toInt(),
                                    it.destination.koruSDUIFullTVAFragment.convertReturnTo(),
                            )
                        },
                baseDestination = this.baseDestination,
                serverChangedValue = false,
                error = null,
                awaitStateChange = false,
        )
