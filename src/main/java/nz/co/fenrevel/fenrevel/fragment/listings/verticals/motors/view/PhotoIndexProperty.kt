/*
 * Function object that reads the photoIndex integer from a MotorsListingState, without checking
 * its range.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

private object PhotoIndexProperty : (MotorsListingState) -> Int {
    override fun invoke(state: MotorsListingState): Int = state.photoIndex
}
