package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.jobs.profile.legacy.util.cvJobResource
import nz.co.fenrevel.wrapper.model.JobProfile

/**
 * Handles fetching of the CV name for the specified profile.
 */
internal class CvNameLoader(
    private val viewModel: JobProfileHomeViewModel,
    private val profile: JobProfile,
) {
    /**
     * Resolves the CV resource from the profile first, then has the view model fetch that
     * resource's name.
     */
    suspend operator fun invoke() {
        val cvResource = profile.cvJobResource
        viewModel.getCVName(cvResource)
    }
}
