/*
 * Function object that reads isWatchlistAppBarActionEnabled from a MotorsListingState, for any
 * place that takes a state-to-Boolean selector.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

private object IsWatchlistAppBarActionEnabledProperty : (MotorsListingState) -> Boolean {
    override fun invoke(state: MotorsListingState): Boolean = state.isWatchlistAppBarActionEnabled
}
