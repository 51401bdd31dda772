/*
 * Turns a PickupRegionFragment into a (Long) -> Unit that forwards region ids to onRegionSelected.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.pickup.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRegionOnRegionSelected(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    PickupRegionFragment::class.java,
    "onRegionSelected",
    "onRegionSelected(J)V",
    0,
), Function1<Long, Unit> {

    /**
     * Any receiver other than a PickupRegionFragment makes this cast throw.
     */
    override fun invoke(regionId: Long) = (receiver as PickupRegionFragment).onRegionSelected(regionId)

}
