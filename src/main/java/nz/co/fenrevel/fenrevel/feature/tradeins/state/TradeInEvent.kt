/*
 * Lists the events trade-in state can carry: none yet, a success or error message, or a URL for
 * finding out more.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.state

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class TradeInEvent {

    @Instrumented object Uninitialized : TradeInEvent()

    @Instrumented data class Success(val message: String) : TradeInEvent()

    @Instrumented data class Error(val message: String) : TradeInEvent()

    @Instrumented data class FindOutMore(val url: String) : TradeInEvent()
}
