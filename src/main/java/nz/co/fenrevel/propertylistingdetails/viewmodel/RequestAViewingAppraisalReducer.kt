/*
 * Reducer that sets a navigation event opening the viewing-tracker appraisal flow for the given
 * listing, always tagged with the email-enquiry appraisal entry location.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.feature.property.AppraisalEntryLocation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

internal class RequestAViewingAppraisalReducer(private val listing: Listing) : (PropertyListingState) -> PropertyListingState {
    override fun invoke(oldState: PropertyListingState): PropertyListingState {
        val listingState = oldState.listingState
        // Only the UI event of the listing state changes; the rest of the state and the listing
        // state are copied unchanged.
        return oldState.copy(
            listingState = listingState.copy(
                uiEvent = UIEvent.NavigationEvent(
                    PropertyUIEvent.ViewingTrackerEventAppraisal(
                        listing,
                        AppraisalEntryLocation.PROPERTY_APPRAISAL_EMAIL_ENQUIRY_ENTRY
                    )
                )
            )
        )
    }
}
