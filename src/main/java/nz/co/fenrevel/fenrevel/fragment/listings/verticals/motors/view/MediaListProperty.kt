/*
 * Function object that returns the state's mediaList as a List of Media, giving back the list the
 * state already holds.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState
import nz.co.fenrevel.media.data.Media

private object MediaListProperty : (MotorsListingState) -> List<Media> {
    override fun invoke(state: MotorsListingState): List<Media> = state.mediaList
}
