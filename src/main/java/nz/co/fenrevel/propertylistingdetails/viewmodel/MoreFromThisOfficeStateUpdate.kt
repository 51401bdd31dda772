/*
 * A state reducer for the "more from this office" action that picks a destination by the office's
 * membership type. BASIC offices open the member's other listings in the app. Every other case
 * tracks the tap and opens a web flow page for the office, keyed by the listing member's id.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.PropertyOfficeMembershipType

internal class MoreFromThisOfficeStateUpdate(
    private val listing: Listing,
    private val viewModel: PropertyListingViewModel,
) : (PropertyListingState) -> PropertyListingState {
    override fun invoke(setState: PropertyListingState): PropertyListingState {
        // A null office, or any membership type other than BASIC, fails this check and takes the
        // web flow path below.
        if (listing.office?.membershipType == PropertyOfficeMembershipType.BASIC) {
            return setState.copy(
                listingState =
                    setState.listingState
                        .copy(
                            uiEvent = UIEvent.NavigationEvent(
                                FragmentNavigation.OpenOtherMemberListings(listing.member),
                            ),
                        ),
            )
        }
        // Tracking comes after the BASIC return, so only the web flow path records a tap.
        viewModel.analytics.track(Event.ViewAgencyOfficeTapped(listing))

        // The URL uses the member's id, not an office id. For memberId 42 it is WEB_FLOW_BASE_URL
        // followed by "/office/42".
        return setState.copy(
            listingState = setState.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(
                    FragmentNavigation.WebFlowEvent(
                        "$WEB_FLOW_BASE_URL/office/${listing.member.memberId}",
                    ),
                ),
            ),
        )
    }

    private companion object {
        private const val WEB_FLOW_BASE_URL = "https://www.listings.example/a/property"
    }
}
