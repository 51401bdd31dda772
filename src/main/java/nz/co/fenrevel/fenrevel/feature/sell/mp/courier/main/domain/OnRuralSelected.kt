/*
 * An event that toggles the rural option for one package, passing the package id to the
 * CourierPackageEvent base.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OnRuralSelected(
    override val packageId: Long,
    val isSelected: Boolean
) : CourierPackageEvent(packageId)
