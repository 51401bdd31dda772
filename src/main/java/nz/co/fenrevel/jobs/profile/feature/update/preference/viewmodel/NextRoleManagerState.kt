/*
 * Holds the next-role screen state: the chosen titles wrapped in Async so an unseeded list can be
 * told apart, search suggestions, and an optional one-off snackbar message.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.NextRoleTitleSuggestion
import nz.co.fenrevel.wrapper.model.WorkNextRole

data class NextRoleManagerState(
    val currentNextRoleList: Async<List<WorkNextRole>> = Async.Uninitialized,
    val suggestedTitles: List<NextRoleTitleSuggestion> = emptyList(),
    val snackbarMessage: SnackBarMessage? = null
) : ChassisState
