/*
 * Property reference to vehicleDetailsState on MotorsListingState, whose descriptor names
 * VehicleDetailsState in the motordetails section package, so it can be read from an Any receiver.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object VehicleDetailsProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "vehicleDetailsState",
    "getVehicleDetailsState()Lnz/co/fenrevel/fenrevel/fragment/listings/verticals/motors/sections/motordetails/VehicleDetailsState;",
    0
) {

    /**
     * The reference reports the name string vehicleDetailsState, not the object name, as its
     * property; get reads that same getter.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).vehicleDetailsState
    }
}
