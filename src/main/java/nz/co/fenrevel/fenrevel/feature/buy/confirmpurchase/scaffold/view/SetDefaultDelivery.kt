/*
 * View event carrying a default delivery number and instructions, either of which may be null.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SetDefaultDelivery(val number: String?, val instructions: String?) : ConfirmPurchaseViewEvent()
