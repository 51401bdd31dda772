/*
 * Resolves a display location for each work experience on the given dispatcher and publishes the
 * results as an id-to-location map through uiState. The job field is shared between calls so a
 * newer call can cancel an older run, and the map is published only once a run finishes.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.usecases

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.legacy.util.getDisplayLocationSuspend
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.WorkExperience

@Instrumented
class ProfileExperienceUseCase(
    val localitiesManager: JobsProfileLocalitiesManagerApi,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Starts empty, so collectors see an empty map until the first run completes.
     */
    private val _uiState: MutableStateFlow<Map<Int, String>> = MutableStateFlow(mapOf())
    val uiState: StateFlow<Map<Int, String>> = _uiState

    private var job: Job? = null

    fun getLocationMapFromExperienceList(
        experiences: List<WorkExperience>,
        stringSeparator: String,
    ) {
        // Each call cancels the previous coroutine and starts a new one, so only the latest call
        // updates the state.
        job?.cancel()
        // Each call builds its own scope, so the run is tied to no outside lifecycle.
        job = CoroutineScope(dispatcher).launch {

            val mutableMap = mutableMapOf<Int, String>()

            experiences.forEach {
                val id = it.workExperienceId
                val countryCode = it.countryCode

                // Experiences without an id or country cannot be resolved to a location
                if (id == null || countryCode == null) return@forEach

                val jobLocation = JobLocation(
                    regionId = it.regionId,
                    districtId = it.districtId,
                    countryCode = countryCode
                )

                // Duplicate ids keep the location of the last experience with that id.
                mutableMap[id] = jobLocation.getDisplayLocationSuspend(
                    districtRegionSeparator = stringSeparator,
                    localitiesManager = localitiesManager
                )
            }

            // Stops here if this run was cancelled while resolving, so a stale map never
            // overwrites a newer one.
            ensureActive()
            _uiState.value = mutableMap.toMap()
        }
    }
}
