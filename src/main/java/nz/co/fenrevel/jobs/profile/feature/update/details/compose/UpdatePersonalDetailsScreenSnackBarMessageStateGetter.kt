/*
 * Reads the pending snackbar message from the update screen state and returns it unchanged.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.compose

import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsState

object UpdatePersonalDetailsScreenSnackBarMessageStateGetter {
    fun get(state: UpdatePersonalDetailsState) = state.snackbarMessage
}
