/*
 * An event for picking a package size option, keyed by the package id that is passed up to
 * CourierPackageEvent.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OnPackageOptionSelected(
    override val packageId: Long,
    val packageSizeId: Long
) : CourierPackageEvent(packageId)
