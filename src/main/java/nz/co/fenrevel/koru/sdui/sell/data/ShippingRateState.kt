/*
 * Holds one shipping rate: the courier, its label, the amount, and rural and signature flags. All
 * fields default to empty, zero or false.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShippingRateState(
  val company: String = "",
  val rateLabel: String = "",
  val amount: Double = 0.0,
  private val isSignatureRequired: Boolean = false,
  val isRural: Boolean = false,
)
