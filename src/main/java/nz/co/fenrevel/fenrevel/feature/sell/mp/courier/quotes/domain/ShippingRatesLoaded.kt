package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain

/**
 * The filter id and signature choice the rates were looked up with; the reducer ignores rates
 * that no longer match the current choice.
 */
data class ShippingRatesLoaded(
    val rates: List<ShippingRateState>,
    val filterId: Long,
    val isSignatureRequired: Boolean,
) : CourierQuotesEvent()
