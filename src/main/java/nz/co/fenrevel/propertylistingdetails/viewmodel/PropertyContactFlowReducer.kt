package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

/**
 * Reducer to set the contact flow [UIEvent] as the navigation event of [PropertyListingState.listingState]
 */
internal class PropertyContactFlowReducer(private val uiEvent: UIEvent) : (PropertyListingState) -> PropertyListingState {
    /**
     * The given UIEvent is stored as it is, without being wrapped, so the caller chooses its type.
     */
    override fun invoke(oldState: PropertyListingState): PropertyListingState {
        return oldState.copy(listingState = oldState.listingState.copy(uiEvent = uiEvent))
    }
}
