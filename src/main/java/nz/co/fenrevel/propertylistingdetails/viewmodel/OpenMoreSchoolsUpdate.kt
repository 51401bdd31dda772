/*
 * Returns a copy of the state whose UI event opens the schools screen, built from the given
 * schools response.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.feature.property.schools.view.toUiState
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse

internal class OpenMoreSchoolsUpdate(
    private val response: SchoolsResponse
) : Function1<PropertyListingState, PropertyListingState> {
    override fun invoke(state: PropertyListingState): PropertyListingState {
        // The response is converted to UI state when the update is applied, not when it is
        // constructed. Only uiEvent changes.
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(PropertyUIEvent.SchoolsScreenEvent(response.toUiState()))
            )
        )
    }
}
