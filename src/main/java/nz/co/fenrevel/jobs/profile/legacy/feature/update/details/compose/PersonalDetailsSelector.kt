/*
 * Reads the personalDetails value from an UpdatePersonalDetailsState and returns it with no other
 * work.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose

import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsState

internal object PersonalDetailsSelector {

    fun get(state: UpdatePersonalDetailsState) = state.personalDetails
}
