/*
 * One display row pairing a fee description with its already formatted amount.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeeItemViewState(
    val feeDescription: String,
    val amount: String,
)
