/*
 * A state reducer that turns the listing into a display list of attributes through
 * DetailAttributesMapper. It then sets a navigation event to view all attributes as the listing
 * state's UI event.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailAttributesMapper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

internal class AllAttributesStateUpdate(private val listing: Listing) : (PropertyListingState) -> PropertyListingState {
    override fun invoke(setState: PropertyListingState): PropertyListingState {
        // A fresh mapper is made on each invocation, so no mapper state carries over between
        // calls.
        val mapper = DetailAttributesMapper()
        return setState.copy(
            listingState = setState.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(
                    PropertyUIEvent.ViewAllAttributes(
                        mapper.getAttributeDisplayList(listing),
                    ),
                ),
            ),
        )
    }
}
