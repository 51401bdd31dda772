/*
 * A state reducer that sets the listing state's pending UI event to a navigation to feedback for
 * the listing's member. It passes along the member profile photo, and leaves every other field of
 * the state as copied.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

internal class AdvertiserFeedbackStateUpdate(
    private val listing: Listing,
) : (PropertyListingState) -> PropertyListingState {
    override fun invoke(setState: PropertyListingState): PropertyListingState {
        val listingState = setState.listingState

        val navigationEvent = with(listing) {
            // This is null when the listing has no member profile or the profile has no photo; the
            // null is passed on to the feedback event as is.
            val memberProfileUrl = memberProfile?.photo
            FragmentNavigation.FeedbackEvent(
                member,
                memberProfileUrl,
            )
        }
        return setState.copy(
            listingState = listingState.copy(
                uiEvent = UIEvent.NavigationEvent(navigationEvent),
            ),
        )
    }
}
