/*
 * Returns a copy of the state whose UI event navigates to another listing, identified by the
 * related listing's id.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal class OpenRelatedListingUpdate(
    private val relatedListing: RelatedListing
) : Function1<PropertyListingState, PropertyListingState> {
    override fun invoke(state: PropertyListingState): PropertyListingState {
        // Only the listingId of the related listing is used. Every other state field is carried
        // over unchanged.
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(FragmentNavigation.ListingEvent(relatedListing.listingId))
            )
        )
    }
}
