/*
 * Resolves a display location string for each work experience in the background and publishes the
 * results as a map keyed by work experience id through uiState. Each call builds a new map from
 * scratch and replaces the published one, so entries from earlier calls are not merged in.
 */
package nz.co.fenrevel.jobs.profile.data.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.util.getDisplayLocationSuspend
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.WorkExperience

internal class ProfileExperienceUseCase(
    val localitiesManager: JobsProfileLocalitiesManagerApi,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Starts empty and stays empty until the first run finishes without being cancelled.
     */
    private val _uiState = MutableStateFlow<Map<Int, String>>(emptyMap())
    val uiState: StateFlow<Map<Int, String>> = _uiState

    private var job: Job? = null

    fun getLocationMapFromExperienceList(
        experiences: List<WorkExperience>,
        stringSeparator: String
    ) {
        // Each call cancels the previous coroutine and starts a new one, so only the latest call
        // updates the state.
        job?.cancel()
        job = CoroutineScope(dispatcher).launch {
            val map = mutableMapOf<Int, String>()
            // An experience without a workExperienceId or countryCode is skipped and has no entry
            // in the map; if two experiences share an id, the later one's location overwrites the
            // earlier.
            experiences.forEach { experience ->
                experience.workExperienceId?.let { workExperienceId ->
                    experience.countryCode?.let { countryCode ->
                        val location = JobLocation(experience.regionId, experience.districtId, countryCode)
                        val displayLocation = location.getDisplayLocationSuspend(
                            stringSeparator,
                            localitiesManager
                        )
                        map[workExperienceId] = displayLocation
                    }
                }
            }
            // The suspend lookups above can complete after a newer call has cancelled this job, so
            // this check throws instead of letting the stale map be published.
            ensureActive()
            // Publishes an immutable copy rather than the builder map.
            _uiState.value = map.toMap()
        }
    }
}
