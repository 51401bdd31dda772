/*
 * Records a general property enquiry screen view and returns a copy of the state whose UI event
 * opens the private-seller bottom sheet for the listing. Unlike the agent call update, it submits
 * no listing engagement.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

internal class OpenCallPrivateAdvertiserBottomSheetUpdate(
    private val model: PropertyListingViewModel,
    private val listing: Listing,
) : Function1<PropertyListingState, PropertyListingState> {
    override fun invoke(state: PropertyListingState): PropertyListingState {
        model.trackAnalytics(Screen.ScreenView.GeneralPropertyEnquiry)
        // Only uiEvent changes. The session's full name is read when the update is applied, not
        // when it is built.
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(PropertyUIEvent.OpenPrivateSellerBottomSheet(listing, model.sessionManager.fullName))
            )
        )
    }
}
