/*
 * An event for picking a weight option id for a package, with the package id passed up to
 * CourierPackageEvent.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OnWeightOptionSelected(
    override val packageId: Long,
    val weightOptionId: Long
) : CourierPackageEvent(packageId)
