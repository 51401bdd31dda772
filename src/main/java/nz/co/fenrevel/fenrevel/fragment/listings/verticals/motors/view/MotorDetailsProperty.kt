/*
 * Property reference to MotorsListingState.motorDetailsState, built on PropertyReference1Impl; the
 * signature string names the getter and its MotorDetailsState return type, and the flag argument
 * is 0.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object MotorDetailsProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "motorDetailsState",
    "getMotorDetailsState()Lnz/co/fenrevel/fenrevel/fragment/listings/verticals/motors/viewmodel/MotorDetailsState;",
    0
) {

    /**
     * The receiver is cast, so any receiver that is not a MotorsListingState throws
     * ClassCastException, and a null details state is returned unchanged.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).motorDetailsState
    }
}
