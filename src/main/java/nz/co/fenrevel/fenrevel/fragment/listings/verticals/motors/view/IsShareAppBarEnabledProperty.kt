/*
 * Function object that reads the state's isShareAppBarActionEnabled flag, so its result tracks
 * that field and not a field named after this object.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

private object IsShareAppBarEnabledProperty : (MotorsListingState) -> Boolean {
    override fun invoke(state: MotorsListingState): Boolean = state.isShareAppBarActionEnabled
}
