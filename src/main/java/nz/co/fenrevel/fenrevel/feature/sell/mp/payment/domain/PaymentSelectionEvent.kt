/*
 * Sealed base for payment selection events, so when-checks can be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PaymentSelectionEvent
