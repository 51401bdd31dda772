/*
 * Holds a function value that returns progressToNextPage for a given UpdatePersonalDetailsState.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsState

internal val personalDetailsProgressToNextPage: (UpdatePersonalDetailsState) -> Boolean = UpdatePersonalDetailsState::progressToNextPage
