/*
 * Puts an intent navigation event built by the caller into the state's UI event, unchanged.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal class ShareListingUpdate(
    private val event: UIEvent.IntentNavigationEvent
) : Function1<PropertyListingState, PropertyListingState> {
    override fun invoke(state: PropertyListingState): PropertyListingState {
        // No other state field changes.
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = event
            )
        )
    }
}
