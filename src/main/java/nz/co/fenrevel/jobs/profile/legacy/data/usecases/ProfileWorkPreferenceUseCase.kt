/*
 * Turns work-preference inputs (locations, pay type and amount, industry ids) into display strings
 * and publishes each through its own StateFlow, which starts at null. Each call launches a
 * coroutine on the injected dispatcher, so callers pass the raw values and then observe
 * locationState, salaryState or categoryState for the result. Only the location path cancels its
 * earlier run. Overlapping salary or category calls run independently, so whichever finishes last
 * sets the value.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.legacy.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.legacy.util.getDisplayLocationSuspend
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.WorkLocation

class ProfileWorkPreferenceUseCase(
    private val localitiesManager: JobsProfileLocalitiesManagerApi,
    private val payValueManager: PayValueManager,
    private val categoriesManager: JobsProfileCategoriesManager,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Holds the running location job so that the next call can cancel it.
     */
    private var locationJob: Job? = null

    private val _locationState: MutableStateFlow<String?> = MutableStateFlow(null)
    val locationState: StateFlow<String?> = _locationState
    private val _salaryState: MutableStateFlow<String?> = MutableStateFlow(null)
    val salaryState: StateFlow<String?> = _salaryState
    private val _categoryState: MutableStateFlow<String?> = MutableStateFlow(null)
    val categoryState: StateFlow<String?> = _categoryState

    fun getLocationDisplayFromPreferenceList(
        locations: List<WorkLocation>?,
        regionDistrictSeparator: String,
        locationSeperator: String
    ) {
        // Each call cancels the previous one, and a cancelled call does not publish its result, so
        // only the newest result is kept.
        locationJob?.cancel()
        // Each call creates a fresh scope that is not tied to any lifecycle, so the only
        // cancellation this job gets comes from the next call.
        locationJob = CoroutineScope(dispatcher).launch {
            if (locations == null) {
                _locationState.value = null
                return@launch
            }

            val strings = locations
                .map { it.getDisplayLocationSuspend(regionDistrictSeparator, localitiesManager) ?: "" }
            // Throws if the job was cancelled during the suspending lookups above, so a stale list
            // never overwrites a newer result.
            ensureActive()
            _locationState.value = strings.joinToString(locationSeperator)
        }
    }

    fun getSalaryDisplay(payType: PayType?, payAmount: Int?, yearlyFormatString: String, monthlyFormatString: String) {
        CoroutineScope(dispatcher).launch {
            if (payAmount == null) {
                _salaryState.value = null
                return@launch
            }
            // UNKNOWN is treated the same as a missing pay type and clears the display.
            if (payType == null || payType == PayType.UNKNOWN) {
                _salaryState.value = null
                return@launch
            }
            val payDisplay = payValueManager.getPayDisplayValueSuspend(payType, payAmount)
            _salaryState.value = payValueManager.getDisplayValue(
                payDisplay,
                payAmount, yearlyFormatString, monthlyFormatString
            )
        }
    }

    fun getCategoryDisplay(industryList: List<Int>?) {
        CoroutineScope(dispatcher).launch {
            // Both a null list and an empty list publish null rather than an empty string.
            if (industryList.isNullOrEmpty()) {
                _categoryState.value = null
                return@launch
            }
            val categoryString = industryList.map { categoriesManager.getCategoryNameByIdSuspend(it) }

            // Uses the default ", " separator, so ids [1, 2] become "NameOf1, NameOf2".
            _categoryState.value = categoryString.joinToString()
        }
    }
}
