/*
 * Returns a copy of the state whose UI event opens the given information URL as a web flow, with
 * no side effects.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal class PropertyInsightsShowInformationUpdate(
    private val url: String
) : Function1<PropertyListingState, PropertyListingState> {
    override fun invoke(state: PropertyListingState): PropertyListingState {
        // Every other field of the state is carried over unchanged.
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(FragmentNavigation.WebFlowEvent(url))
            )
        )
    }
}
