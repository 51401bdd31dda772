package nz.co.fenrevel.koru.type

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Input for hiding a purchase (won bid, buy now, etc.) Mutation.
 */
@Instrumented
data class HidePurchaseInput(
  val purchaseId: String,
)
