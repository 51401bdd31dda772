/*
 * Tracks an agency-office-tapped analytics event for the listing and returns a copy of the state
 * whose UI event opens the property partner bottom sheet.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

internal class OpenPropertyPartnerBottomSheetUpdate(
    private val model: PropertyListingViewModel,
    private val listing: Listing
) : Function1<PropertyListingState, PropertyListingState> {
    override fun invoke(state: PropertyListingState): PropertyListingState {
        // Tracking goes straight through model.analytics rather than model.trackAnalytics, and it
        // happens before the state copy is made.
        model.analytics.track(Event.ViewAgencyOfficeTapped(listing = listing))
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(
                    PropertyUIEvent.OpenPropertyPartnerBottomSheet(listing.member.memberId)
                )
            )
        )
    }
}
