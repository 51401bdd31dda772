package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether the member sells in trade.
 */
@Instrumented
data class InTradeRequest(
    var isInTrade: Boolean = false,
    var reasonId: Int? = null
)
