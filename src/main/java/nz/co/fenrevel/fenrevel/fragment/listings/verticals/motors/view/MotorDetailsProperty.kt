package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorDetailsState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

/**
 * Selects the motor details sub-state so details views depend only on it.
 */
private object MotorDetailsProperty : (MotorsListingState) -> MotorDetailsState {
    override fun invoke(state: MotorsListingState): MotorDetailsState = state.motorDetailsState
}
