/*
 * Records a listing engagement and a general property enquiry screen view each time it is applied.
 * It then returns a copy of the state whose UI event asks the screen to open the call-agent bottom
 * sheet.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

internal class OpenCallAgentsBottomSheetUpdate(
    private val model: PropertyListingViewModel,
    private val listing: Listing,
    private val agentIndex: Int?
) : Function1<PropertyListingState, PropertyListingState> {
    override fun invoke(state: PropertyListingState): PropertyListingState {
        model.submitListingEngagement()
        model.trackAnalytics(Screen.ScreenView.GeneralPropertyEnquiry)
        // Only listingState.uiEvent changes. The current user's full name and agentIndex, which
        // may be null, are passed through unchanged.
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(PropertyUIEvent.OpenCallAgentBottomSheet(listing, model.sessionManager.fullName, agentIndex))
            )
        )
    }
}
