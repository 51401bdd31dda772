/*
 * Property reference to UpdateExperienceState.hideNavigation, which reads that field from any
 * state instance passed to it.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceState

internal val hideNavigationProperty = UpdateExperienceState::hideNavigation
