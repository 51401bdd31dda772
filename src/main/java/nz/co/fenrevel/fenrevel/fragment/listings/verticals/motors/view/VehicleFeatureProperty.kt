/*
 * Wraps MotorsListingState.vehicleFeatureState, a VehicleFeatureState from the motordetails
 * section, as a reusable singleton property reference identified by its getter descriptor.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object VehicleFeatureProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "vehicleFeatureState",
    "getVehicleFeatureState()Lnz/co/fenrevel/fenrevel/fragment/listings/verticals/motors/sections/motordetails/VehicleFeatureState;",
    0
) {

    /**
     * Casts the receiver and returns its vehicleFeatureState; the cast is unchecked, so a receiver
     * of any other type throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).vehicleFeatureState
    }
}
