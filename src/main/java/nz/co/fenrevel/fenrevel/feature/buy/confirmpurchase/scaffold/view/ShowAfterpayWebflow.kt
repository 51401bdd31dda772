/*
 * View event that requests the Afterpay web flow for the given purchase context.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext

@Instrumented
data class ShowAfterpayWebflow(val purchaseContext: PurchaseContext) : ConfirmPurchaseViewEvent()
