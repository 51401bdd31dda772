/*
 * Turns description edits into store events and maps the resulting state to a save button view
 * state. The store and the mapping come from ScaffoldStoreViewModelDelegate, which receives a
 * Store seeded with the initial state and stateMapper.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description

import androidx.lifecycle.ViewModel

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellDescription
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType

class DescriptionViewModel(
    initialState: DescriptionState,
    private val carSellAnalytics: CarSellAnalytics
) : ViewModel(),
    ScaffoldStoreViewModel<DescriptionState, DescriptionEvent, DescriptionViewState, DescriptionViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(initialState),
        Companion::stateMapper
    ) {

    companion object {
        fun stateMapper(modelState: DescriptionState): DescriptionViewState {
            return if (modelState.saveButtonEnabled) {
                ShowSaveButtonEnabled
            } else {
                ShowSaveButtonDisabled
            }
        }
    }

    fun onDescriptionChanged(
        oldDescription: String,
        newDescription: String
    ) {
        // Example: the starting text is "Red car". Typing back to "Red car" gives false and a
        // disabled button, while "Red cars" gives true. Clearing a non-empty start also gives
        // true.
        val canSave = newDescription != oldDescription
        store.send(TextChangedEvent(canSave = canSave))
    }

    fun sendScreenViewEvent() {
        // Logs the screen view with fixed listing type, photo count and price values rather than
        // values from a listing.
        carSellAnalytics.logScreenView(
            CarQuickSellDescription(
                listingType = ListingType.NONE,
                photoCount = -1,
                price = 0.0
            )
        )
    }
}
