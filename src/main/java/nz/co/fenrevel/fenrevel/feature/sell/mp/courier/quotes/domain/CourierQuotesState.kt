/*
 * Folds courier quote events into a new immutable copy of the state. Loading filters or changing
 * the filter or signature choice marks it stale. Rates that match the current filter and signature
 * replace the list and clear the flag. The selected filter id lives in the packaging details,
 * where -1 means none chosen.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails

@Parcelize
data class CourierQuotesState(
    val filters: List<CourierFilterState> = emptyList(),
    val shippingRates: List<ShippingRateState> = emptyList(),
    val packagingDetails: PackagingDetails = PackagingDetails(false),
    val isStale: Boolean = false,
    val isCalculated: Boolean = false,
) : ParcelableState<CourierQuotesEvent, CourierQuotesState> {
    /**
     * The when covers each sealed event subclass, so a new event type needs a branch here to
     * compile.
     */
    override fun reduce(event: CourierQuotesEvent): CourierQuotesState {
        return when (event) {
            is FiltersLoaded -> copy(
                filters = event.courierFilters,
                // Make sure there is a selected filter
                packagingDetails = event.packaging.init(event.courierFilters),
                isStale = true,
                isCalculated = event.isCalculated,
            )

            // Rates looked up for a filter or signature choice that is no longer current are
            // outdated and ignored.
            is ShippingRatesLoaded -> if (
                event.filterId != packagingDetails.filterOption ||
                event.isSignatureRequired != packagingDetails.isSignatureRequired
            ) this else copy(
                shippingRates = event.rates,
                isStale = false,
            )

            is OnFilterSelected -> copy(
                packagingDetails = packagingDetails.copy(filterOption = event.filterId),
                isStale = true,
            )


            is OnSignatureSelected -> copy(
                packagingDetails = packagingDetails.copy(isSignatureRequired = event.isSelect),
                isStale = true,
            )
        }
    }

    /**
     * Example: filterOption -1 with filters 5 and 9 gives 5, and an empty list keeps -1. An
     * already chosen id is kept without checking it against the list.
     */
    fun PackagingDetails.init(filterList: List<CourierFilterState>): PackagingDetails {
        val selectedID =
            if (filterOption == -1L) {
                filterList.firstOrNull()?.filterId ?: -1L
            } else {
                filterOption
            }

        return copy(filterOption = selectedID)
    }
}
