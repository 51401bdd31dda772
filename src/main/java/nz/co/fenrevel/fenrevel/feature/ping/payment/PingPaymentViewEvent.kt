/*
 * Sealed base for one-off events the payment view model sends to its screen.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PingPaymentViewEvent
