/*
 * Price display state where only total is required; breakdown and shipping selection default to
 * null, and isChoice defaults to false.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PriceViewState(
    val breakdown: Breakdown? = null,
    val shippingSelection: ShippingSelection? = null,
    val total: Total,
    val isChoice: Boolean = false
)
