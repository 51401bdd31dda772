/*
 * A state reducer for taps on the member summary that sets exactly one navigation event on the
 * listing state. The member used for the profile comes from the constructor, not from
 * listing.member. Only the store branch sends an analytics event.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member

// Opens the store when the listing has a store path, otherwise the seller's member profile
internal class MemberSummaryStateUpdate(
    private val listing: Listing,
    private val viewModel: PropertyListingViewModel,
    private val member: Member,
) : (PropertyListingState) -> PropertyListingState {
    /**
     * Three cases give two outcomes. A store with a storePath gives a store navigation. A store
     * without a path, or no store at all, gives the same seller MemberProfileEvent. The trailing
     * elvis covers the no-store case.
     */
    override fun invoke(setState: PropertyListingState): PropertyListingState =
        listing.store?.let { store ->
            if (store.storePath != null) {
                // Only the store branch is tracked, so opening a member profile from here records
                // no analytics event.
                viewModel.analytics.track(Event.Store.SummaryClicked(store))
                setState.copy(
                    listingState = setState.listingState.copy(
                        uiEvent = UIEvent.NavigationEvent(FragmentNavigation.StoreEvent(store.storePath)),
                    ),
                )
            } else {
                // A store without a path falls back to the seller profile, matching the result
                // built below for a listing with no store.
                setState.copy(
                    listingState = setState.listingState.copy(
                        uiEvent = UIEvent.NavigationEvent(
                            FragmentNavigation.MemberProfileEvent(
                                member,
                                MemberType.SELLER,
                            ),
                        ),
                    ),
                )
            }
        } ?: setState.copy(
            listingState = setState.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(
                    FragmentNavigation.MemberProfileEvent(
                        member,
                        MemberType.SELLER,
                    ),
                ),
            ),
        )
}
