/*
 * Holds the description screen's store, built from the initial DescriptionState, and turns text
 * edits into TextChangedEvent messages. The delegate runs each state through stateMapper to get a
 * DescriptionViewState for the screen.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description

import androidx.lifecycle.ViewModel
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

class DescriptionViewModel(
    initialState: DescriptionState
) : ViewModel(),
    ScaffoldStoreViewModel<DescriptionState, DescriptionEvent, DescriptionViewState, DescriptionViewEvent> by
    ScaffoldStoreViewModelDelegate(
        store = Store(initialState),
        stateMapper = Companion::stateMapper
    ) {

    /**
     * Save is allowed only when the text differs from the given old value: "car" to "cars" sends
     * true.
     */
    fun onDescriptionChanged(oldDescription: String, newDescription: String) {
        val hasChanged = newDescription != oldDescription
        this.store.send(TextChangedEvent(hasChanged))
    }

    companion object {
        /**
         * Maps the flag to one of two view states: true shows save enabled, false shows it
         * disabled.
         */
        fun stateMapper(modelState: DescriptionState): DescriptionViewState = when (modelState.saveButtonEnabled) {
            true -> ShowSaveButtonEnabled
            false -> ShowSaveButtonDisabled
        }
    }
}
