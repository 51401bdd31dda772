/*
 * Reads the hideNavigation flag from the update screen state and returns it unchanged.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.compose

import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsState

object UpdatePersonalDetailsScreenHideNavigationGetter {
    fun get(state: UpdatePersonalDetailsState) = state.hideNavigation
}
