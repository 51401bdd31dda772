/*
 * Computed buyer fee and total amounts, plus the flags that decide how the fee is shown.
 */
package nz.co.fenrevel.fenrevel.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeeDisplayData(
    val buyerFeeAmount: Double,
    val totalAmount: Double,
    val isInFreeTier: Boolean,
    val showAsAppliedFee: Boolean,
    val showSubtitle: Boolean
)
