/*
 * An event that carries the other-payment details as one string.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OtherPaymentDetailsChanged(
    val details: String
): PaymentSelectionEvent()
