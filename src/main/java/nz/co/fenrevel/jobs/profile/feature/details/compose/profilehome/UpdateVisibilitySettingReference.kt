/*
 * Forwards a JobProfileVisibilitySettings value straight to the view model's
 * updateVisibilitySetting, so the call can be passed along as a one-argument function value.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings

internal class UpdateVisibilitySettingReference(
    private val viewModel: JobProfileHomeViewModel
) : Function1<JobProfileVisibilitySettings, Unit> {
    override fun invoke(settings: JobProfileVisibilitySettings) {
        viewModel.updateVisibilitySetting(settings)
    }
}
