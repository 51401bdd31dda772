/*
 * Singleton reducer that sets a login navigation event, built with a fixed integer argument, as
 * the listing state's UI event; it holds no state, so one instance serves every call.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal object RequestAViewingLoginReducer : (PropertyListingState) -> PropertyListingState {
    override fun invoke(oldState: PropertyListingState): PropertyListingState {
        val listingState = oldState.listingState
        return oldState.copy(
            listingState = listingState.copy(
                uiEvent = UIEvent.NavigationEvent(
                    FragmentNavigation.LoginEvent(307)
                )
            )
        )
    }
}
