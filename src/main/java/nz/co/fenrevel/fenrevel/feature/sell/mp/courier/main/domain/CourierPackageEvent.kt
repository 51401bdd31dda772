/*
 * Base for package-specific courier events, each naming its target packageId.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

sealed class CourierPackageEvent(
    open val packageId: Long
) : CourierCostEvent()
