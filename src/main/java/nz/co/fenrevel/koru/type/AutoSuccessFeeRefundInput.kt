/*
 * Input value carrying two required string ids; neither may be omitted or null.
 */
package nz.co.fenrevel.koru.type

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AutoSuccessFeeRefundInput(
  val tradeId: String,
  val listingId: String
)
