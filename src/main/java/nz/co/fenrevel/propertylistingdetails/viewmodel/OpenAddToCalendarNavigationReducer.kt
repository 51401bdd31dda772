/*
 * Reducer that wraps a calendar event in a navigation event and sets it as the listing state's UI
 * event, keeping all other fields.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal class OpenAddToCalendarNavigationReducer(
    private val event: PropertyUIEvent.CalendarEvent
) : (PropertyListingState) -> PropertyListingState {
    override fun invoke(oldState: PropertyListingState): PropertyListingState {
        return oldState.copy(listingState = oldState.listingState.copy(uiEvent = UIEvent.NavigationEvent(event)))
    }
}
