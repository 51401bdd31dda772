/*
 * Reads the hideNavigation value from an UpdatePersonalDetailsState and returns it with no other
 * work.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose

import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsState

internal object HideNavigationSelector {

    fun get(state: UpdatePersonalDetailsState) = state.hideNavigation
}
