/*
 * Holds the confirm and cancel callback URLs attached to each Afterpay payment request.
 */
package nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AfterpayCallbackUrls internal constructor(
    internal val confirmUrl: String,
    internal val cancelUrl: String
)
