/*
 * Function object that reads the isMakeOfferExpEnabled flag from a MotorsListingState, for any
 * place that takes a state-to-Boolean selector.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

private object IsMakeOfferExpEnabledProperty : (MotorsListingState) -> Boolean {
    override fun invoke(state: MotorsListingState): Boolean = state.isMakeOfferExpEnabled
}
