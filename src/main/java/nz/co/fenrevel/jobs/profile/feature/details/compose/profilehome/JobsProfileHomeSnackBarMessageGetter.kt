/*
 * Wraps the snackBarMessage property as a file-private function, which returns null whenever the
 * state carries no SnackBarMessage.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage

private val jobsProfileHomeSnackBarMessageGetter: (JobProfileHomeState) -> SnackBarMessage? =
    JobProfileHomeState::snackBarMessage
