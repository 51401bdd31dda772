/*
 * Unbound member reference to progressToNextPage, which is called with an
 * UpdatePersonalDetailsState as argument.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsState

private val personalDetailsProgressToNextPage = UpdatePersonalDetailsState::progressToNextPage
