/*
 * Returns a copy of the state whose UI event opens a sponsor view with the given title, URL and
 * optional colour.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal class OpenSponsorUpdate(
    private val title: String,
    private val url: String,
    private val color: Int?
) : Function1<PropertyListingState, PropertyListingState> {
    override fun invoke(state: PropertyListingState): PropertyListingState {
        // A null color is passed through as is. Only uiEvent changes.
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(PropertyUIEvent.SponsorEvent(title, url, color))
            )
        )
    }
}
