package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

/**
 * Reducer to set the navigation event of [PropertyListingState.listingState] to [event]
 */
internal class BookRentiViewingTimeNavigationReducer(
    private val event: UIEvent.NavigationEvent
) : (PropertyListingState) -> PropertyListingState {

    /**
     * Only the navigation event changes. Every other field of the listing state and of the outer
     * state is carried over by copy.
     */
    override fun invoke(oldState: PropertyListingState): PropertyListingState {
        return oldState.copy(listingState = oldState.listingState.copy(uiEvent = event))
    }
}
