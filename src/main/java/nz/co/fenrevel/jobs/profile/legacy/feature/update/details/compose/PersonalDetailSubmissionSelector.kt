/*
 * Reads personalDetailSubmission from an UpdatePersonalDetailsState and returns it as it stands,
 * doing nothing else.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose

import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsState

internal object PersonalDetailSubmissionSelector {

    fun get(state: UpdatePersonalDetailsState) = state.personalDetailSubmission
}
