/*
 * Turns a profile's work preferences into display strings for locations, salary and categories,
 * each published through its own StateFlow that starts as null. Every method launches a coroutine
 * on the given dispatcher and writes only its own state. Location requests are tracked in
 * locationJob so a newer request cancels an older one. Salary and category launches are not kept,
 * so nothing cancels them.
 */
package nz.co.fenrevel.jobs.profile.data.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.util.getDisplayLocationSuspend
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.WorkLocation

internal class ProfileWorkPreferenceUseCase(
    private val localitiesManager: JobsProfileLocalitiesManagerApi,
    private val payValueManager: PayValueManager,
    private val categoriesManager: JobsProfileCategoriesManager,
    private val dispatcher: CoroutineDispatcher
) {

    private var locationJob: Job? = null

    /**
     * Null means no location list was given. An empty list instead publishes an empty string.
     */
    private val _locationState = MutableStateFlow<String?>(null)
    val locationState: StateFlow<String?> = _locationState

    private val _salaryState = MutableStateFlow<String?>(null)
    val salaryState: StateFlow<String?> = _salaryState

    private val _categoryState = MutableStateFlow<String?>(null)
    val categoryState: StateFlow<String?> = _categoryState

    fun getLocationDisplayFromPreferenceList(
        locations: List<WorkLocation>?,
        regionDistrictSeparator: String,
        locationSeperator: String
    ) {
        // Each call cancels the previous one, and a cancelled call does not publish its result, so
        // only the newest result is kept.
        locationJob?.cancel()
        locationJob = CoroutineScope(dispatcher).launch {
            if (locations == null) {
                _locationState.value = null
                return@launch
            }
            // Locations are resolved one after another, in list order; orEmpty turns an unresolved
            // location into an empty segment. For example, "Auckland" and null joined with ", "
            // give "Auckland, ".
            val displayLocations = locations.map {
                it.getDisplayLocationSuspend(
                    regionDistrictSeparator,
                    localitiesManager
                ).orEmpty()
            }
            ensureActive()
            _locationState.value = displayLocations.joinToString(locationSeperator)
        }
    }

    fun getSalaryDisplay(
        payType: PayType?,
        payAmount: Int?,
        yearlyFormatString: String,
        monthlyFormatString: String
    ) {
        CoroutineScope(dispatcher).launch {
            // A missing amount, a missing type or PayType.UNKNOWN all clear the salary text rather
            // than formatting it.
            if (payAmount == null || payType == null || payType == PayType.UNKNOWN) {
                _salaryState.value = null
                return@launch
            }
            // Formatting takes two steps: a suspend lookup of the display value, then
            // getDisplayValue, which receives both the yearly and monthly format strings and
            // decides which one applies.
            val payDisplayValue = payValueManager.getPayDisplayValueSuspend(payType, payAmount)
            _salaryState.value = payValueManager.getDisplayValue(
                payDisplayValue,
                payAmount,
                yearlyFormatString,
                monthlyFormatString
            )
        }
    }

    fun getCategoryDisplay(industryList: List<Int>?) {
        CoroutineScope(dispatcher).launch {
            // Unlike locations, an empty list is treated the same as null and publishes null.
            if (industryList.isNullOrEmpty()) {
                _categoryState.value = null
                return@launch
            }
            val categoryNames = industryList.map {
                categoriesManager.getCategoryNameByIdSuspend(it)
            }
            // Names keep the order of industryList, repeated ids repeat their name, and the
            // default separator is ", ".
            _categoryState.value = categoryNames.joinToString()
        }
    }
}
