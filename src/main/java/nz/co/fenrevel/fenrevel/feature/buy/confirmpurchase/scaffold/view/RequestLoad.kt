/*
 * Argument-free view event that requests a load, shared as one singleton instance.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object RequestLoad : ConfirmPurchaseViewEvent()
