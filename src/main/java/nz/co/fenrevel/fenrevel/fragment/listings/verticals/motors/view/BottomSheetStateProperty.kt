/*
 * Function object that selects the nullable bottom sheet state from a MotorsListingState; a null
 * value is returned as is, not replaced.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.BottomSheetState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

private object BottomSheetStateProperty : (MotorsListingState) -> BottomSheetState? {
    override fun invoke(state: MotorsListingState): BottomSheetState? = state.bottomSheetState
}
