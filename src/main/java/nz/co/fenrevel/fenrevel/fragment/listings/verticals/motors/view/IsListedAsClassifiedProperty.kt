/*
 * Function object that reads the isListedAsClassified flag from a MotorsListingState, for any
 * place that takes a state-to-Boolean selector.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

private object IsListedAsClassifiedProperty : (MotorsListingState) -> Boolean {
    override fun invoke(state: MotorsListingState): Boolean = state.isListedAsClassified
}
