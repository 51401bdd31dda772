/*
 * Selection event carrying the chosen payment's integer id.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PaymentSelected(val paymentId: Int) : PaymentSelectionEvent()
