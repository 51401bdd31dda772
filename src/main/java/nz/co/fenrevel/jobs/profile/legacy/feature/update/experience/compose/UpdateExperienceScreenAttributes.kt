/*
 * Property reference to UpdateExperienceState.attributes, which reads that field from any state
 * instance it is invoked on.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceState

internal val attributesProperty = UpdateExperienceState::attributes
