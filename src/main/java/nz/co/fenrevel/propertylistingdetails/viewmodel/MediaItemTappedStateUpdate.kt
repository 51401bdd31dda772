/*
 * Reducer that stores the UIEvent given at construction as listingState's pending event,
 * overwriting the previous one and keeping all other state.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal class MediaItemTappedStateUpdate(private val event: UIEvent) : (PropertyListingState) -> PropertyListingState {
    override fun invoke(state: PropertyListingState): PropertyListingState {
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = event
            )
        )
    }
}
