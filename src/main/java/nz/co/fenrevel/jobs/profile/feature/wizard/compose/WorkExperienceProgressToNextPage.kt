/*
 * Holds a function value that returns progressToNextPage for a given UpdateExperienceState.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceState

internal val workExperienceProgressToNextPage: (UpdateExperienceState) -> Boolean = UpdateExperienceState::progressToNextPage
