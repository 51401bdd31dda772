package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Tops the member's account up by an amount, paid as the details say.
 */
@Instrumented
data class TopUpAccountRequest(
    val amount: Double = 0.0,
    val pingTransactionDetails: PingTransactionDetails? = null
)
