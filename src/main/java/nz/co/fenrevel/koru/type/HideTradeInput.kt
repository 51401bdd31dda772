package nz.co.fenrevel.koru.type

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Input for hiding a trade Mutation.
 */
@Instrumented
data class HideTradeInput(
  val tradeId: String,
)
