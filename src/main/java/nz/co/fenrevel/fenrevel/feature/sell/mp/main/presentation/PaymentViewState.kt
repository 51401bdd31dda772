/*
 * Immutable payment display state: text with an error flag, plus payment instructions title,
 * subtitle and enabled flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PaymentViewState(
    val text: String,
    val hasError: Boolean,
    val paymentInstructionsTitle: String,
    val paymentInstructionsSubtitle: String,
    val isPaymentInstructionsEnabled: Boolean
)
