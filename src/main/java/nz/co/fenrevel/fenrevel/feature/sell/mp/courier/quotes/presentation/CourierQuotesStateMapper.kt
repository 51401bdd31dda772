/*
 * Turns the domain courier quotes state into the view state the screen shows, as a plain function
 * from one to the other. Filters become selectable rows and shipping rates become rows with a
 * title, a formatted cost and an optional subtitle. The fixed texts come from the resource
 * provider.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.CourierQuotesResourceProvider
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper
import kotlin.random.Random

internal class CourierQuotesStateMapper(
    private val resourceProvider: CourierQuotesResourceProvider
) : (CourierQuotesState) -> CourierQuotesViewState {

    override fun invoke(state: CourierQuotesState): CourierQuotesViewState {
        val filteredViewStates = state.filters.mapIndexed { index, filterState ->
            FilterViewState(
                filterState.filterId,
                filterState.filterName,
                isSelected = if (state.packagingDetails.filterOption > -1) {
                    // A filter has been chosen, so only the entry whose id equals filterOption is
                    // selected. If no id matches, no entry is selected.
                    state.packagingDetails.filterOption == filterState.filterId
                } else {
                    // No filter has been chosen yet (filterOption is -1 or lower), so the first
                    // entry is shown as selected. For example, filters [A, B] with filterOption -1
                    // select A.
                    index == 0
                }
            )
        }

        // Each rate gets a new random id every time the state is mapped. The title depends on the
        // company and the rural flag, and the subtitle is set only when the rate needs a
        // signature.
        val shippingRateStates = state.shippingRates.map { rateState ->
            ShippingRateViewState(
                Random.nextLong(),
                resourceProvider.getShippingRateTitle(rateState.company, rateState.isRural),
                with(SellProcessHelper) { rateState.amount.formatCost() },
                if (rateState.isSignatureRequired) {
                    resourceProvider.getShippingRateSubTitle()
                } else null
            )
        }

        return CourierQuotesViewState(
            filteredViewStates,
            shippingRateStates,
            resourceProvider.getResultsHeader(),
            resourceProvider.getNoResultText(),
            resourceProvider.getSignatureTitle(),
            state.packagingDetails.isSignatureRequired,
            state.isCalculated
        )
    }
}
