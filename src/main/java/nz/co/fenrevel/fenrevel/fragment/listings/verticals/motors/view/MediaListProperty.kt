package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

/**
 * Returns the state's media list as is; it may be empty.
 */
private object MediaListProperty : (MotorsListingState) -> List<MotorsMediaItem> {
    override fun invoke(state: MotorsListingState): List<MotorsMediaItem> = state.mediaList
}
