/*
 * Turns one insights fetch result into two separate state fields, insights and sales events, each
 * gated by its own listing check and app config flag. Anything that is not shown is set to
 * Uninitialized rather than Fail, so the UI treats it as absent.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.fenrevel.config.propertySubConfig
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.shouldShowPropertyHomesEstimates
import nz.co.fenrevel.fenrevel.util.shouldShowPropertySalesEvents

/**
 * The listing supplies the show checks, and the view model supplies the config, which is read
 * again on every call.
 */
internal class PropertyInsightsReducer(
    private val listing: Listing,
    private val viewModel: PropertyListingViewModel,
) : Function2<PropertyListingState, Async<PropertyInsights>, PropertyListingState> {

    /**
     * Only a successful response is used; loading or failure clears both insights and sales
     * events.
     */
    override fun invoke(state: PropertyListingState, response: Async<PropertyInsights>): PropertyListingState {
        val propertyInsight = (response as? Async.Success)?.invoke()

        // For example, a Success with an empty sales-events list and both checks passing gives
        // insights as Success and sales events as Uninitialized.
        return state.copy(
            propertyInsights = propertyInsight
                ?.takeIf { listing.shouldShowPropertyHomesEstimates() && viewModel.appConfig.propertySubConfig().propertyInsightsEnabled }
                ?.let { Async.Success(it) }
                ?: Async.Uninitialized,
            propertySalesEvents = propertyInsight
                ?.takeIf { listing.shouldShowPropertySalesEvents() && viewModel.appConfig.propertySubConfig().propertySalesEventsEnabled }
                ?.takeIf { it.propertySalesEvents.isNotEmpty() }
                ?.propertySalesEvents
                ?.let { Async.Success(it) }
                ?: Async.Uninitialized
        )
    }
}
