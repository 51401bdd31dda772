package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.supervisorScope
import nz.co.fenrevel.jobs.profile.util.getCvJobResource
import nz.co.fenrevel.wrapper.model.JobProfile

internal suspend fun JobProfileHomeViewModel.loadProfileDisplays(
    loadBasics: Boolean,
    loadPreferences: Boolean,
    loadExperiences: Boolean,
    loadCv: Boolean,
    profile: JobProfile,
) {
    // supervisorScope keeps one failing load from cancelling the others; joinAll waits for the
    // collected tasks without rethrowing a failure.
    supervisorScope {
        val tasks = buildList {
            if (loadBasics) add(async { loadBasicsDisplay(profile) })
            if (loadPreferences) {
                add(async { loadPreferenceDisplay1(profile) })
                add(async { loadPreferenceDisplay2(profile) })
                add(async { loadPreferenceDisplay3(profile) })
            }
            // Not collected for joinAll; the supervisor scope still waits for them to finish.
            if (loadExperiences) async { loadExperiencesDisplay(profile) }
            if (loadCv) {
                // Started inside the scope but left out of the list; the supervisor scope still
                // waits for it.
                async {
                    val cvJobResource = profile.getCvJobResource()
                    getCVName(cvJobResource)
                }
            }
        }
        // Returns only once every started load, collected or not, has finished, because
        // supervisorScope waits for its children.
        tasks.joinAll()
    }
}
