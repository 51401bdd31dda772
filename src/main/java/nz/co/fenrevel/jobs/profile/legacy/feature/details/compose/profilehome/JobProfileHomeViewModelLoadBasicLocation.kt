/*
 * Passes the location from the given profile's basics to the view model's getBasicLocation, always
 * using the profile fixed at construction.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.JobProfile

@Instrumented
internal class JobProfileHomeViewModelLoadBasicLocation(
    private val viewModel: JobProfileHomeViewModel,
    private val profile: JobProfile
){
    suspend operator fun invoke() {
        viewModel.getBasicLocation(profile.basics.location)
    }
}
