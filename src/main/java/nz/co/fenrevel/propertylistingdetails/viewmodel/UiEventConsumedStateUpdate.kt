/*
 * Reducer that resets listingState's pending UI event to Uninitialized, replacing whatever event
 * the other reducers stored there.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal object UiEventConsumedStateUpdate : (PropertyListingState) -> PropertyListingState {

    override fun invoke(state: PropertyListingState): PropertyListingState {
        return state.copy(listingState = state.listingState.copy(uiEvent = UIEvent.Uninitialized))
    }
}
