/*
 * Event carrying the loaded filters, the packaging to start from and the calculated flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails

data class FiltersLoaded(
    val courierFilters: List<CourierFilterState>,
    val packaging: PackagingDetails,
    val isCalculated: Boolean,
) : CourierQuotesEvent()
