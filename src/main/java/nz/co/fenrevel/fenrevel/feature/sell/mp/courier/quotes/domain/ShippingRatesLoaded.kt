package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain

/**
 * The filter id is written back as the selected filter when these rates arrive.
 */
data class ShippingRatesLoaded(
    val rates: List<ShippingRateState>,
    val filterId: Long,
) : CourierQuotesEvent()
