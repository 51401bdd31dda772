/*
 * Holds price inputs, their errors and the run-action, buy-now and make-offer switches for
 * display.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Private Double fields are hidden outside the class but still count in equals, hashCode and copy.
 */
@Instrumented
data class PricesViewState(
    val isRunAction: Boolean,
    val isBuyNowEnabled: Boolean,
    val startPrice: String?,
    val reservedPrice: String?,
    val buyNowPrice: String?,
    val isMakeOfferEnabled: Boolean,
    val startError: String?,
    val reservedError: String?,
    val buyNowError: String?,
    private val startValue: Double?,
    private val reservedValue: Double?,
    private val buyNowValue: Double?
)
