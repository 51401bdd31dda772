/*
 * Reads the locationDisplay value from an UpdatePersonalDetailsState and returns it with no other
 * work.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose

import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsState

internal object LocationDisplaySelector {

    fun get(state: UpdatePersonalDetailsState) = state.locationDisplay
}
