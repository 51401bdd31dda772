/*
 * Sealed base of the Loading and Loaded render states the view model emits.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PingPaymentViewState
