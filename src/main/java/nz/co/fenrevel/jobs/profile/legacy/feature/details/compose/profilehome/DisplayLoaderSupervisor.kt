/*
 * Runs the home screen's parallel display loads inside a supervisor scope, so that one failing
 * load task does not cancel the other load tasks.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import kotlinx.coroutines.supervisorScope
import nz.co.fenrevel.wrapper.model.JobProfile

private class DisplayLoaderSupervisor(
    private val loadBasics: Boolean,
    private val loadPreferences: Boolean,
    private val loadExperiences: Boolean,
    private val loadCv: Boolean,
    private val viewModel: JobProfileHomeViewModel,
    private val profile: JobProfile,
) {

    suspend operator fun invoke() {
        // supervisorScope only returns once every child it started has completed, including the
        // load tasks that the loader itself does not join.
        supervisorScope {
            with(
                DisplayLoader(
                    loadBasics = loadBasics,
                    loadPreferences = loadPreferences,
                    loadExperiences = loadExperiences,
                    loadCv = loadCv,
                    viewModel = viewModel,
                    profile = profile,
                )
            ) {
                invoke()
            }
        }
    }
}
