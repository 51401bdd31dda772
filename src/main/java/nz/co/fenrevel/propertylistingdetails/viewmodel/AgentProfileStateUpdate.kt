/*
 * A state reducer that records an agent-profile tap in analytics and then points the listing
 * state's UI event at a web flow for the agent. The URL is built from WEB_FLOW_BASE_URL and the
 * given slug. Tracking runs before the slug is checked, so the tap is recorded even when no
 * navigation follows.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

internal class AgentProfileStateUpdate(
    private val viewModel: PropertyListingViewModel,
    private val listing: Listing,
    private val urlSlug: String?,
) : (PropertyListingState) -> PropertyListingState {
    override fun invoke(setState: PropertyListingState): PropertyListingState {
        viewModel.analytics.track(Event.ViewAgentProfileTapped(listing))

        val navigationEvent = FragmentNavigation.WebFlowEvent(
            "$WEB_FLOW_BASE_URL/agent/${urlSlug ?: return setState}",
        )

        return setState.copy(
            listingState = setState.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(navigationEvent),
            ),
        )
    }

    private companion object {
        private const val WEB_FLOW_BASE_URL = "https://www.listings.example/a/property"
    }
}
