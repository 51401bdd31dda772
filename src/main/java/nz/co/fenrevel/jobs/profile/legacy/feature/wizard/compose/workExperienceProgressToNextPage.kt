/*
 * Unbound member reference to progressToNextPage, which is called with an UpdateExperienceState as
 * argument.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceState

private val workExperienceProgressToNextPage = UpdateExperienceState::progressToNextPage
