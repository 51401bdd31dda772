/*
 * Reads the location display value from the update screen state and returns it unchanged.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.compose

import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsState

object UpdatePersonalDetailsScreenLocationDisplayGetter {
    fun get(state: UpdatePersonalDetailsState) = state.locationDisplay
}
