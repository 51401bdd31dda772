/*
 * Holds the next-role manager screen's state: the list of next roles as it loads, the suggested
 * titles, and an optional snackbar message.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.NextRoleTitleSuggestion
import nz.co.fenrevel.wrapper.model.WorkNextRole

/**
 * By default the list is not yet loaded, and there are no suggestions and no message.
 */
data class NextRoleManagerState(
        val currentNextRoleList: Async<List<WorkNextRole>> = Async.Uninitialized,
        val suggestedTitles: List<NextRoleTitleSuggestion> = emptyList(),
        val snackbarMessage: SnackBarMessage? = null
) : ChassisState
