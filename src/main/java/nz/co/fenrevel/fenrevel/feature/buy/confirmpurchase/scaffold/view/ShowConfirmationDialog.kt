/*
 * View event that asks for a confirmation dialog showing the given message.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowConfirmationDialog(val confirmationMessage: ConfirmationMessage) : ConfirmPurchaseViewEvent()
