/*
 * Seeds a store with a fixed set of acknowledgements. A delegate then exposes the store and maps
 * each store state to an AcknowledgementsLoaded view state.
 */
package nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements

import androidx.lifecycle.ViewModel
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.model.Acknowledgement
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.model.License

/**
 * Holds a single entry. Because it is a set, two equal data-class entries added here would
 * collapse into one.
 */
internal val contributions = setOf(
    Acknowledgement("LINZ Street Addressing Dataset",
        "LINZ Data Service",
        "Contains data sourced from the LINZ Data Service and licensed for reuse under the CC BY 4.0 licence.",
        License("CC BY 4.0", "https://creativecommons.org/licenses/by/4.0/")
    )
)

/**
 * Store handling comes from ScaffoldStoreViewModelDelegate through Kotlin delegation. This class
 * supplies only the initial state and the mapper.
 */
class AcknowledgementsViewModel :
    ViewModel(),
    ScaffoldStoreViewModel<AcknowledgementsState, AcknowledgementEvent, AcknowledgementViewState, AcknowledgementViewEvent> by
    ScaffoldStoreViewModelDelegate(store = Store(initialState = AcknowledgementsState(contributions)),
        stateMapper = Companion::stateMapper) {
    companion object {

        /**
         * Copies the contributions from the given state rather than the top-level set, so the view
         * follows whatever the store holds.
         */
        fun stateMapper(modelState: AcknowledgementsState): AcknowledgementViewState =
            AcknowledgementsLoaded(contributions = modelState.contributions)
    }
}
