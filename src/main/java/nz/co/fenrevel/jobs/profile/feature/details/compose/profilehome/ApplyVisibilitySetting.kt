/*
 * Extension on JobProfileHomeViewModel that passes the profile's id and the new visibility
 * settings to the repository and returns its Boolean result.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings

internal suspend fun JobProfileHomeViewModel.applyVisibilitySetting(
    profile: JobProfile,
    newSettings: JobProfileVisibilitySettings,
): Boolean {
    return jobProfileRepository.updateProfileVisibility(profile.profileId, newSettings)
}
