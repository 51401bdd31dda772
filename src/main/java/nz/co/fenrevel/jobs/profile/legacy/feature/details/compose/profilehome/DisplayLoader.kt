package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import nz.co.fenrevel.wrapper.model.JobProfile

/**
 * Handles parallel loading of data needed for display of the home screen.
 */
internal class DisplayLoader(
    private val loadBasics: Boolean,
    private val loadPreferences: Boolean,
    private val loadExperiences: Boolean,
    private val loadCv: Boolean,
    private val viewModel: JobProfileHomeViewModel,
    private val profile: JobProfile,
) {

    /**
     * Extension on CoroutineScope so every task is a child of the caller's scope, which decides
     * how one failure affects the rest.
     */
    suspend operator fun CoroutineScope.invoke() {
        // Only the basics and preferences tasks are joined here; the others run on their own.
        val asyncTasks = buildList<Deferred<*>> {
            if (loadBasics) {
                add(async { basicsBlock(viewModel, profile)() })
            }

            if (loadPreferences) {
                add(async { preferencesBlock(viewModel, profile)() })
                add(async { preferencesBlock2(viewModel, profile)() })
                add(async { preferencesBlock3(viewModel, profile)() })
            }

            if (loadExperiences) {
                // Not added to the list, yet still a child of the receiver scope, so that scope
                // does not finish until this completes.
                async { experiencesBlock(viewModel, profile)() }
            }

            if (loadCv) {
                async { CvNameLoader(viewModel, profile)() }
            }
        }

        // Waits for the listed tasks without rethrowing a failure, so under a supervisor one failed
        // load does not cancel the others; an empty list returns at once.
        asyncTasks.joinAll()
    }
}
