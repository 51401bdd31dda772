/*
 * Reducer that puts the given intent-navigation event into listingState as the pending UI event,
 * replacing any event already there.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal class MapTapStateUpdate(private val event: UIEvent.IntentNavigationEvent) : (PropertyListingState) -> PropertyListingState {
    override fun invoke(state: PropertyListingState): PropertyListingState {
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = event
            )
        )
    }
}
