/*
 * Holds the view model as its only state and forwards each JobProfileVisibilitySettings value it
 * receives to updateVisibilitySetting unchanged.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings

internal class UpdateVisibilitySetting(
    private val receiver: JobProfileHomeViewModel,
) : (JobProfileVisibilitySettings) -> Unit {

    override fun invoke(settings: JobProfileVisibilitySettings) {
        receiver.updateVisibilitySetting(settings)
    }
}
