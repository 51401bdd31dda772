/*
 * Reducer that returns a copy of the state whose listingState holds a login navigation event, with
 * every other field unchanged.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

/**
 *  Return ViewState that navigates to login for BookViewings
 */
internal object BookViewingLoginStateUpdate : (PropertyListingState) -> PropertyListingState {

    override fun invoke(state: PropertyListingState): PropertyListingState {
        // Both levels are copied because uiEvent sits inside the nested listingState.
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(
                    FragmentNavigation.LoginEvent(307)
                )
            )
        )
    }
}
