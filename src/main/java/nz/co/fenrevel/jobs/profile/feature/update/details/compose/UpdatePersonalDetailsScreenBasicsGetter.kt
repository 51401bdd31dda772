/*
 * Reads the personal details from the update screen state and returns them unchanged.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.compose

import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsState

object UpdatePersonalDetailsScreenBasicsGetter {
    fun get(state: UpdatePersonalDetailsState) = state.personalDetails
}
