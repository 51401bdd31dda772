/*
 * Builds the appraisal URL from the configured base, the agent slug and an optional analytics
 * query, then sets it as a web-flow navigation event in listingState.uiEvent.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.analytics.event.AppraisalAnalyticsQuery
import nz.co.fenrevel.fenrevel.config.propertySubConfig
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal class AppraisalWebFlowReducer(
    private val viewModel: PropertyListingViewModel,
    private val agentSlug: String,
    private val appraisalAnalyticsQuery: AppraisalAnalyticsQuery?
) : Function1<PropertyListingState, PropertyListingState> {
    override fun invoke(state: PropertyListingState): PropertyListingState {
        // Joined without separators: base "b/" + slug "x" + query "?q=1" gives "b/x?q=1"; a null
        // query adds an empty string.
        val appraisalUrl = viewModel.appConfig.propertySubConfig().propertyAppraisalBaseUrl + agentSlug + appraisalAnalyticsQuery?.queryParameter.orEmpty()
        return state.copy(
            listingState = state.listingState.copy(uiEvent = UIEvent.NavigationEvent(FragmentNavigation.WebFlowEvent(appraisalUrl)))
        )
    }
}
