/*
 * Returns a copy of the state whose UI event opens the given URL in a web flow that requires the
 * user to be logged in.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.util.webview.WebFlow

internal class RentiApplyUpdate(
    private val url: String
) : Function1<PropertyListingState, PropertyListingState> {
    override fun invoke(state: PropertyListingState): PropertyListingState {
        // The event fixes the flow to WebFlow.HELP and the origin to NONE. Only the URL varies
        // between instances.
        val event = UIEvent.NavigationEvent(
            FragmentNavigation.WebFlowRequireLoginEvent(
                url = url,
                webFlow = WebFlow.HELP,
                webFlowOrigin = FragmentNavigation.WebFlowRequireLoginEvent.WebFlowOrigin.NONE
            )
        )
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = event
            )
        )
    }
}
