/*
 * Sends new visibility settings for a profile to the view model's profile repository, keyed by the
 * profile's id, and returns the Boolean result that the repository reports.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings

private class VisibilityUpdater(
    private val viewModel: JobProfileHomeViewModel,
    private val profile: JobProfile,
    private val newSettings: JobProfileVisibilitySettings,
) {

    suspend operator fun invoke(): Boolean =
        viewModel.jobsProfileRepository.updateProfileVisibility(
            id = profile.profileId,
            setting = newSettings,
        )
}
