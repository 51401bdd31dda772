/*
 * Makes MotorsListingState.dealership, a DealershipState per its descriptor, available as a
 * singleton property reference that can be handed around instead of the getter.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object DealershipProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "dealership",
    "getDealership()Lnz/co/fenrevel/fenrevel/fragment/listings/verticals/motors/sections/dealership/DealershipState;",
    0
) {

    /**
     * Returns the dealership the receiver holds; a receiver of the wrong type throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).dealership
    }
}
