package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

/**
 * Reads whether the listing belongs to the current user.
 */
private object IsMyListingProperty : (MotorsListingState) -> Boolean {
    override fun invoke(state: MotorsListingState): Boolean = state.isMyListing
}
