/*
 * Unbound member reference to progressToNextPage, which is called with an
 * UpdateWorkPreferenceState as argument.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceState

private val workPreferenceProgressToNextPage =
    UpdateWorkPreferenceState::progressToNextPage
