/*
 * Passes the given profile's work experiences to the view model's getExperienceLocationMap, always
 * using the profile fixed at construction.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.JobProfile

@Instrumented
internal class JobProfileHomeViewModelLoadExperienceLocations(
    private val viewModel: JobProfileHomeViewModel,
    private val profile: JobProfile
){
    suspend operator fun invoke() {
        viewModel.getExperienceLocationMap(profile.workExperiences)
    }
}
