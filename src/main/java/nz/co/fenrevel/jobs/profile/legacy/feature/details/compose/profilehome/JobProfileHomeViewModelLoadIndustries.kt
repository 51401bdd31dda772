/*
 * Passes the profile's preferred industries to the view model's getIndustryList, or null when the
 * profile has no work preference.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.JobProfile

@Instrumented
internal class JobProfileHomeViewModelLoadIndustries(
    private val viewModel: JobProfileHomeViewModel,
    private val profile: JobProfile
){
    suspend operator fun invoke() {
        viewModel.getIndustryList(profile.workPreference?.industries)
    }
}
