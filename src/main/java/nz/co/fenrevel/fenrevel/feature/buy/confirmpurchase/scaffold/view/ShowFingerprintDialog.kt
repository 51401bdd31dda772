/*
 * View event that asks for a fingerprint dialog carrying a confirmation message.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowFingerprintDialog(val confirmationMessage: ConfirmationMessage) : ConfirmPurchaseViewEvent()
