/*
 * Reducer that returns a copy of the state whose listing state carries the given navigation event,
 * leaving every other field unchanged.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal class CancelAndBookNavigationReducer(
    private val event: UIEvent.NavigationEvent
) : (PropertyListingState) -> PropertyListingState {
    override fun invoke(oldState: PropertyListingState): PropertyListingState {
        return oldState.copy(listingState = oldState.listingState.copy(uiEvent = event))
    }
}
