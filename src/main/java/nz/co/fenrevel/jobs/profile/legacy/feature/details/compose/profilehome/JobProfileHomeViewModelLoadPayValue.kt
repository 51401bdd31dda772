/*
 * Passes the profile's preferred pay type and amount to the view model's getPayValue; both are
 * null when the profile has no work preference.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.JobProfile

@Instrumented
internal class JobProfileHomeViewModelLoadPayValue(
    private val viewModel: JobProfileHomeViewModel,
    private val profile: JobProfile
){
    suspend operator fun invoke() {
        viewModel.getPayValue(profile.workPreference?.payType, profile.workPreference?.payAmount)
    }
}
