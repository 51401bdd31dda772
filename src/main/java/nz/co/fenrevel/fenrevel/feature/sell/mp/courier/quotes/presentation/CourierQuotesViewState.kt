package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation

/**
 * Represents the View state of Courier Quote Calculator
 */
data class CourierQuotesViewState(
    val filterViewStates: List<FilterViewState> = emptyList(),
    val rateViewStates: List<ShippingRateViewState> = emptyList(),
    val resultsHeader: String = "",
    val noResultsText: String = "",
    val signatureTitle: String = "",
    val isSignatureOn: Boolean = false,
    val isReCalculate: Boolean = false
)
