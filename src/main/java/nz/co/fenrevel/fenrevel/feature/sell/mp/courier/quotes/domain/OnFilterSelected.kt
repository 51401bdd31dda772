/*
 * Event selecting a filter by id; the reducer then marks rates stale.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain

data class OnFilterSelected(val filterId: Long) : CourierQuotesEvent()
