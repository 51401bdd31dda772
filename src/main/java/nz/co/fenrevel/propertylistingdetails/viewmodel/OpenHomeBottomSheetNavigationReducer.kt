/*
 * Reducer that wraps the given home bottom-sheet event in a navigation event and stores it as the
 * listing state's UI event, leaving other fields unchanged.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal class OpenHomeBottomSheetNavigationReducer(
    private val sheet: PropertyUIEvent.OpenHomeBottomSheet
) : (PropertyListingState) -> PropertyListingState {
    override fun invoke(oldState: PropertyListingState): PropertyListingState {
        return oldState.copy(listingState = oldState.listingState.copy(uiEvent = UIEvent.NavigationEvent(sheet)))
    }
}
