package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Loading
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateWorkPreferenceChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.data.ProfileSaveSearchResult
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError.MISSING_INDUSTRY
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError.MISSING_LOCATIONS
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError.MISSING_MINIMUM_PAY
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError.MISSING_NEXT_ROLE
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError.MISSING_NOTICE
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError.MISSING_RIGHT_TO_WORK
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError.MISSING_WORK_TYPE
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage.LOCATION_ALREADY_EXISTS
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_PREFERENCE
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage.UNABLE_TO_GET_PROFILE
import nz.co.fenrevel.jobs.profile.legacy.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.PayType.UNKNOWN
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.co.fenrevel.wrapper.model.WorkNextRole
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency
import nz.co.fenrevel.wrapper.util.SearchType

/**
 * View model for Update Next Role Preferences Screen
 * Handles storing the data for saveState and notifying observers regarding those changes
 */

class UpdateWorkPreferenceViewModel(
        private val profileManager: ProfileManager,
        private val localitiesManager: JobsProfileLocalitiesManagerApi,
        private val payValueManager: PayValueManager,
        private val categoriesManager: JobsProfileCategoriesManager,
        private val profileRepository: JobProfileRepository,
        private val profileCreator: ProfileCreator,
        private val favouritesManager: FavouritesManager,
        private val analyticsLogger: JobsProfileAnalyticsLogger,
        private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<UpdateWorkPreferenceState>(UpdateWorkPreferenceState()), UpdateWorkPreferenceChildHandler.WorkPreferenceUpdater {

    /**
     * Fetches the WorkPreference that has already been stored on the server
     */
    fun setWorkPreferenceFromBackEnd(newOnApplyJob: Boolean, newHideNavigation: Boolean,
                                     yearlyFormatString: String, monthlyFormatString: String) {
        withState(this) {
            // The profile is loaded only once. After the first pass completes, later calls only
            // recheck save-search eligibility.
            if (!it.firstPassCompleted) {
                suspend { profileRepository.getProfileOrCreateLocalTemp(profileCreator) }.execute(
                        ioDispatcher
                ) {
                    when (it) {
                        is Async.Error -> copy(snackbarMessage = UNABLE_TO_GET_PROFILE,
                                hideNavigation = newHideNavigation)
                        is Async.Success -> {
                            val profile = it()
                            if (profile == null) {
                                copy(snackbarMessage = UNABLE_TO_GET_PROFILE,
                                        hideNavigation = newHideNavigation)
                            } else {
                                // These calls run inside the result reducer, before the copy below
                                // is applied. addLocation and the category update read the state
                                // as it was, not the loaded preference.
                                profile.workPreference?.locations?.forEach { location ->
                                    addLocation(location)
                                }
                                getPayDisplay(profile.workPreference?.payType,
                                        profile.workPreference?.payAmount,
                                        yearlyFormatString, monthlyFormatString)
                                profile.workPreference?.industries?.firstOrNull()
                                        ?.let { setPreferredCategoryDisplay(it) }
                                        ?: run { clearCategory() }
                                // A profile without a work preference gets an empty
                                // WorkPreference, so later copies never handle null. Eligibility
                                // is worked out on the loaded state here: a setState made inside
                                // this reducer is overwritten by the state it returns.
                                copy(workPreference = profile.workPreference ?: WorkPreference(),
                                        profileId = profile.profileId,
                                        isOnJobApply = newOnApplyJob,
                                        hideNavigation = newHideNavigation,
                                        firstPassCompleted = true).withSaveSearchEligibility()
                            }
                        }
                        else -> copy()
                    }
                }
            }
        }
        // This runs right away, not after the asynchronous load, so it sees the state from before
        // the profile arrives.
        checkEligibilityForSaveSearch()
    }

    /**
     * Sets the WorkPreference that is passed in
     */
    fun setWorkPreference(workPreference: WorkPreference?, newProfileId: Int,
                          newOnApplyJob: Boolean, newHideNavigation: Boolean,
                          yearlyFormatString: String, monthlyFormatString: String) {
        withState(this) {
            setState {
                // profileId is updated on every call, even after the first pass; the rest is
                // applied only once.
                copy(profileId = newProfileId)
            }
            if (!it.firstPassCompleted) {
                // The preference is stored before locations and category are applied, so their
                // state reads see it.
                setState {
                    copy(workPreference = workPreference ?: WorkPreference(),
                            isOnJobApply = newOnApplyJob, hideNavigation = newHideNavigation,
                            firstPassCompleted = true)
                }
                workPreference?.locations?.forEach { location ->
                    addLocation(location)
                }
                getPayDisplay(workPreference?.payType,
                        workPreference?.payAmount,
                        yearlyFormatString, monthlyFormatString)
                workPreference?.industries?.firstOrNull()
                        ?.let { setPreferredCategoryDisplay(it) }
                        ?: run { clearCategory() }
            }
        }
        checkEligibilityForSaveSearch()
    }

    /**
     * Sets the right to work of the work preference
     */
    fun updateRightToWork(newSelection: Boolean) {
        setState {
            copy(workPreference = workPreference.copy(rightToWork = newSelection))
        }
    }

    private fun validateNextRole(
            rightToWork: Boolean?,
            openToAnything: Boolean?,
            nextRole: List<WorkNextRole>,
            industryId: Int?,
            locations: List<WorkLocation>?
    ): ArrayList<UpdatePreferenceValidationError> {
        val validationErrorList = ArrayList<UpdatePreferenceValidationError>()
        if (rightToWork == null) {
            validationErrorList.add(MISSING_RIGHT_TO_WORK)
        }
        // Choosing "open to anything" replaces listing at least one next role.
        if (nextRole.isEmpty() && openToAnything != true) {
            validationErrorList.add(MISSING_NEXT_ROLE)
        }
        if (industryId == null) {
            validationErrorList.add(MISSING_INDUSTRY)
        }
        if (locations.isNullOrEmpty()) {
            validationErrorList.add(MISSING_LOCATIONS)
        }
        return validationErrorList
    }

    /**
     * Validates the necessary properties of the work preference and pay values to check whether
     * the user can continue or not
     */
    private fun validateWorkPreferences(weeksNotice: Int?, minimumPayType: PayType?,
                                        minimumPayAmount: Int?, permanent: Boolean?,
                                        contract: Boolean?, fullTime: Boolean?,
                                        partTime: Boolean?): ArrayList<UpdatePreferenceValidationError> {
        val validationErrorList = ArrayList<UpdatePreferenceValidationError>()
        if (weeksNotice == null) {
            validationErrorList.add(MISSING_NOTICE)
        }
        // Pay counts as given only when both type and amount are set.
        if (minimumPayAmount == null || minimumPayType == null) {
            validationErrorList.add(MISSING_MINIMUM_PAY)
        }
        // At least one of the four work-type flags must be true; null and false count the same.
        if (permanent != true && contract != true && fullTime != true && partTime != true) {
            validationErrorList.add(MISSING_WORK_TYPE)
        }
        return validationErrorList
    }

    private var savedSearchesCreated = false

    /**
     * Function that save next role, saveSearches and then saves the profile
     */
    fun saveNextRole() {
        withState(this) {
            val validationErrorList = validateNextRole(
                    it.workPreference.rightToWork,
                    it.workPreference.openToAnything,
                    it.workPreference.nextRoleTitles ?: emptyList(),
                    it.workPreference.industries?.firstOrNull(),
                    it.workPreference.locations)
            setState { copy(validationErrors = validationErrorList) }
            if (validationErrorList.isEmpty()) {
                // Saving only starts from Uninitialized; a Loading, Success or Error submission
                // blocks another save until clearSubmissionState or clearSnack resets it.
                if (it.workPreferenceSubmission == Async.Uninitialized) {
                    // Saved searches are created before the profile save and do not depend on its
                    // outcome; once created, a retry does not create them again.
                    if (!savedSearchesCreated) {
                        saveSearches(it.profileId, it.isOnJobApply, it.workPreference, it.eligibleForSaveSearch, it.saveSearch)
                        savedSearchesCreated = it.eligibleForSaveSearch && it.saveSearch
                    }
                    save()
                }
            }
        }
    }

    /**
     * Function checks eligibility for saving searches and creates saved searches if eligible
     */
    fun saveSearches(profileId: Int?, isOnJobApply: Boolean, workPreference: WorkPreference,
                     eligibleForSaveSearch: Boolean, saveSearch: Boolean) {
        val nextRoleTitles = workPreference.nextRoleTitles ?: emptyList()
        val category = workPreference.industries?.firstOrNull()
        // Regions are deduplicated by regionId, so two districts in one region yield one saved
        // search per role rather than two.
        val regions = workPreference.locations?.distinctBy { it.regionId }?.mapNotNull { it.regionId } ?: emptyList()
        // although they can add up to 3 saved searches, they can only save a search if they have only filled in one category
        if (eligibleForSaveSearch && saveSearch && !nextRoleTitles.isNullOrEmpty()
                && category != null && regions.isNotEmpty()) {
            var createdSearchesTotal = 0
            for (nextRole in nextRoleTitles) {
                // Stops before a role would overflow the cap: with 2 distinct regions, roles 1 and
                // 2 need 4 searches, so only role 1 is saved (2 searches) and the loop returns
                // when 3 - 2 = 1 is less than 2. A role is never split across regions.
                if ((MAXIMUM_ALLOWED_SAVED_SEARCHES_FROM_PROFILE - createdSearchesTotal) < regions.size) {
                    //do not save any more searches if this would result in more than 3 saved searches
                    return
                }
                for (region in regions) {
                    // A role with a null title still produces a search whose search string is
                    // empty.
                    createSaveSearch(nextRole.title ?: "", category, region)
                    createdSearchesTotal++
                }
            }
        }
        // The event is sent on every call, including the early-return and ineligible paths, so it
        // reports the eligibility and opt-in flags rather than how many searches were made.
        analyticsLogger.sendSaveSearchFromProfileEvent(profileId, isOnJobApply,
                ProfileSaveSearchResult.getProfileSaveSearchResultFrom(eligibleForSaveSearch, saveSearch))
    }

    private fun createSaveSearch(nextRoleTitle: String, category: Int, region: Int) {
        // The role title is URL encoded so characters such as '&' or '=' stay part of the value.
        val searchQuery = "$SEARCH_STRING=${Uri.encode(nextRoleTitle)}" +
                "&$CATEGORY=$category" +
                "&$REGION=$region"

        favouritesManager.saveSearch(
            searchParameters = searchQuery,
            emailFrequency = EmailFrequency.DAILY,
            searchType = SearchType.JOB,
            push = PushFrequency.INSTANT,
            tag = SAVE_SEARCH_EVENT_LABEL,
            recentSearchId = null
        )
    }

    /**
     * Function validates the work preferences and submits the request to the server
     */
    fun saveWorkPreferences() {
        withState(this) {
            val validationErrorList = validateWorkPreferences(
                    it.workPreference.weeksNotice,
                    it.workPreference.payType,
                    it.workPreference.payAmount,
                    it.workPreference.permanent,
                    it.workPreference.contract,
                    it.workPreference.fullTime,
                    it.workPreference.partTime)
            setState { copy(validationErrors = validationErrorList) }
            if (validationErrorList.isEmpty()) {
                if (it.workPreferenceSubmission == Async.Uninitialized) {
                    save()
                }
            }
        }
    }

    /**
     * Function submits the request to the server and updates the event status
     */
    private fun save() {
        withState(this) {
            setState { copy(workPreferenceSubmission = Loading()) }
            // Loading is set before the null check, so a missing profileId leaves the submission
            // stuck in Loading and blocks later saves until it is reset.
            val profileId = it.profileId ?: return@withState
            suspend {
                        profileManager.updateWorkPreferencesSuspend(
                                profileId = profileId,
                                workPreferences = it.workPreference
                        )
                    }.execute(
                    ioDispatcher
            ) { submission ->
                val state = this
                // the request itself returns an Async, which is unwrapped here
                when (val result = submission()) {
                    is Async.Success -> {
                        val response = result.invoke()
                        if (response is GenericResponse) {
                            if (response.isSuccess) {
                                state.copy(
                                        workPreferenceSubmission = Async.Success("Updated work preferences"),
                                        snackbarMessage = null, workPreferencesSaved = true
                                )
                            } else {
                                state.copy(workPreferenceSubmission = Async.Error(Throwable(response.errorDescription)),
                                        snackbarMessage = THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_PREFERENCE,
                                        workPreferencesSaved = false)
                            }
                        } else {
                            state.copy(workPreferenceSubmission = Async.Error(Throwable("Server error")),
                                    snackbarMessage = THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_PREFERENCE,
                                    workPreferencesSaved = false)
                        }
                    }
                    is Async.Error -> {
                        state.copy(workPreferenceSubmission = Async.Error(result.error),
                                snackbarMessage = THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_PREFERENCE,
                                workPreferencesSaved = false)
                    }
                    else -> {
                        // An error from the call itself is reported like an inner error; any
                        // other state is treated as still in flight and keeps the submission at
                        // Loading.
                        if (submission is Async.Error) {
                            state.copy(workPreferenceSubmission = Async.Error(submission.error),
                                    snackbarMessage = THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_PREFERENCE,
                                    workPreferencesSaved = false)
                        } else {
                            state.copy(workPreferenceSubmission = Loading(), snackbarMessage = null,
                                    workPreferencesSaved = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the user selection of the multi level api dialog, passing on the values to be searched.
     *
     * @param item The representation of the selected values for Region and District
     */
    override fun addLocation(item: MultiLevelItem) {
        // The item's parentId is the region and its id is the district; an item with no parentId
        // throws rather than being added.
        item.parentId?.let { parentId ->
            val selection = WorkLocation(parentId.toInt(), item.id.toInt())
            withState(this) {
                // A duplicate selection only shows a snackbar and leaves the locations unchanged.
                if (it.workPreference.locations?.contains(selection)
                        ?: false) {
                    setState { copy(snackbarMessage = LOCATION_ALREADY_EXISTS) }
                } else {
                    it.workPreference.locations?.let { locations ->
                        // At the limit the new location is ignored rather than thrown from the
                        // picker callback.
                        if (locations.size >= MAXIMUM_ALLOWED_LOCATIONS) {
                            return@withState
                        }
                    }
                    addLocation(selection)
                }
            }
        } ?: run {
            throw IllegalStateException("Cannot select a region.")
        }
        checkEligibilityForSaveSearch()
    }

    private fun addLocation(it: WorkLocation) {
        withState(this) { workPreferenceState ->
            val locations = workPreferenceState.workPreference.locations ?: emptyList()
            // This repeats the duplicate check because it also runs for locations loaded from the
            // profile. The name lookup below still runs for a duplicate, which overwrites the same
            // map key.
            if (!locations.contains(it)) {
                setState {
                    copy(workPreference = this.workPreference.copy(locations = locations + it))
                }
            }
            // The display name arrives asynchronously. If the lookup returns null, the location is
            // stored in the work preference but has no entry in the locations map.
            viewModelScope.launch(ioDispatcher) {
                localitiesManager.getRegionOrDistrictNameSuspend(it.regionId, it.districtId)?.let { locationName ->
                    setState { copy(locations = this.locations + Pair(it, locationName)) }
                }
            }
        }
    }

    fun removeLocation(location: WorkLocation) {
        setState {
            val locations = workPreference.locations
            // The location is removed both from the work preference and from the display-name map
            // so the two stay in step.
            copy(workPreference = workPreference.copy(locations = locations?.minus(location)),
                    locations = this.locations - location)
        }
        checkEligibilityForSaveSearch()
    }

    /**
     * Method to set the notice period
     *
     * @param newNoticePeriod The Int representation of the number of weeks of notice required
     * before starting a new job. This can be null.
     */
    fun updateNoticePeriod(newNoticePeriod: Int?) {
        setState {
            copy(workPreference = workPreference.copy(weeksNotice = newNoticePeriod))
        }
    }

    fun clearSubmissionState() {
        setState { copy(workPreferenceSubmission = Uninitialized) }
    }

    /**
     * Method to reset the 'work preferences have been saved' flag.
     */
    fun resetProgress() {
        setState {
            copy(workPreferencesSaved = false)
        }
    }

    /**
     * Method to amend the pay details of the work preference.
     *
     * @param payType The type of pay
     * @param payAmount The amount of pay related to the pay type
     * @param yearlyFormatString The String representation of a yearly rate
     * @param monthlyFormatString The String representation of a monthly rate
     */
    override fun setPay(payType: PayType, payAmount: Int,
                        yearlyFormatString: String, monthlyFormatString: String) {
        setState {
            copy(workPreference = workPreference.copy(payType = payType, payAmount = payAmount))
        }
        getPayDisplay(payType, payAmount, yearlyFormatString, monthlyFormatString)
    }

    /**
     * Method to format the pay details into a String representation.
     *
     * @param payType The type of pay
     * @param payAmount The amount of pay related to the pay type
     * @param yearlyFormatString The String representation of a yearly rate
     * @param monthlyFormatString The String representation of a monthly rate
     */
    private fun getPayDisplay(payType: PayType?, payAmount: Int?,
                              yearlyFormatString: String, monthlyFormatString: String) {
        // UNKNOWN or missing pay leaves the previous payDisplay as it is rather than clearing it.
        if (payAmount != null && payType != null && payType != UNKNOWN) {
            viewModelScope.launch(ioDispatcher) {
                val displayValue = payValueManager.getPayDisplayValueSuspend(payType, payAmount)
                setState {
                    copy(payDisplay = payValueManager.getDisplayValue(
                            displayValue, payAmount, yearlyFormatString, monthlyFormatString))
                }
            }
        }
    }

    /**
     * Method to check the work preference locations to see if there is at least one unique region.
     * A next role title and exactly one category are also needed for save search eligibility.
     */
    private fun checkEligibilityForSaveSearch() {
        setState { withSaveSearchEligibility() }
    }

    private fun UpdateWorkPreferenceState.withSaveSearchEligibility(): UpdateWorkPreferenceState {
            val numberOfUniqueRegions = workPreference.locations
                    ?.distinctBy { selection -> selection.regionId }
                    ?.size ?: 0
            //checks they have selected at least one role title
            //checks they have only selected one category
            val eligibleForSave =
                    (workPreference.nextRoleTitles?.size ?: 0) >= 1
                            && numberOfUniqueRegions >= 1
                            && workPreference.industries?.size == 1
            return copy(eligibleForSaveSearch = eligibleForSave)
    }

    /**
     * Method to set the preferred category and its display name
     *
     * @param id The id of the category that is being set from the multi level api dialog
     */
    override fun setPreferredCategoryDisplay(id: Int) {
        withState(this) {
            // The industries list is replaced only when the id differs from the first entry or
            // there is none. The name lookup and eligibility check always run.
            it.workPreference.industries?.firstOrNull()?.let { category ->
                if (id != category) {
                    setState {
                        copy(workPreference = it.workPreference.copy(industries = listOf(id)))
                    }
                }
            } ?: run {
                setState {
                    copy(workPreference = it.workPreference.copy(industries = listOf(id)))
                }
            }
            viewModelScope.launch(ioDispatcher) {
                val categoryName = categoriesManager.getCategoryNameByIdSuspend(id)
                setState { copy(industryDisplay = categoryName) }
            }
        }
        // This reads state before the asynchronous category name arrives; industries is already
        // set synchronously, so eligibility is correct.
        checkEligibilityForSaveSearch()
    }

    /**
     * Method to set the next role titles
     *
     * @param list The next role titles
     */
    override fun setNextRoleTitles(list: List<WorkNextRole>) {
        setState { copy(workPreference = workPreference.copy(nextRoleTitles = list)) }
        checkEligibilityForSaveSearch()
    }

    /**
     * Method to clear the category
     */
    fun clearCategory() {
        setState {
            copy(
                    workPreference = this.workPreference.copy(
                            industries = emptyList()
                    ),
                    industryDisplay = null)
        }
        checkEligibilityForSaveSearch()
    }

    /**
     * Method to clear minimum pay
     */
    fun clearMinimumPay() {
        setState {
            copy(
                    workPreference = this.workPreference.copy(
                            payType = UNKNOWN,
                            payAmount = null
                    ),
                    payDisplay = null)
        }
    }

    /**
     * Method to set the type of role the user wishes to work that is full time or not
     *
     * @param newSetting The boolean whether full time or not
     */
    fun updateFullTime(newSetting: Boolean) {
        setState {
            copy(workPreference = workPreference.copy(fullTime = newSetting))
        }
    }

    /**
     * Method to set the type of role the user wishes to work that is part time or not
     *
     * @param newSetting The boolean whether part time or not
     */
    fun updatePartTime(newSetting: Boolean) {
        setState {
            copy(workPreference = workPreference.copy(partTime = newSetting))
        }
    }

    /**
     * Method to set the type of role the user wishes to work that is permanent or not
     *
     * @param newSetting The boolean whether permanent or not
     */
    fun updatePermanent(newSetting: Boolean) {
        setState {
            copy(workPreference = workPreference.copy(permanent = newSetting))
        }
    }

    /**
     * Method to set the type of role the user wishes to work that is on contract or not
     *
     * @param newSetting The boolean whether on contract or not
     */
    fun updateContract(newSetting: Boolean) {
        setState {
            copy(workPreference = workPreference.copy(contract = newSetting))
        }
    }

    /**
     * Method to clear any set snack bar message and the submission state.
     */
    fun clearSnack() {
        // Resetting the submission to Uninitialized here also re-enables saving after an error.
        setState {
            copy(workPreferenceSubmission = Uninitialized, snackbarMessage = null)
        }
    }

    fun changeOpenToAnything(newFlag: Boolean) {
        setState {
            copy(workPreference = workPreference.copy(openToAnything = newFlag))
        }
    }

    /**
     * Method to set whether a save search is created or not
     *
     * @param newSetting The boolean whether save search has been selected or not
     */
    fun updateSaveSearch(newSetting: Boolean) {
        setState {
            copy(saveSearch = newSetting)
        }
    }

    companion object {
        /**
         * This caps the saved searches one profile save can create, counted as roles times
         * distinct regions.
         */
        private const val MAXIMUM_ALLOWED_SAVED_SEARCHES_FROM_PROFILE = 3
        /**
         * This is compared with the size before adding, so at most three locations can be stored.
         */
        private const val MAXIMUM_ALLOWED_LOCATIONS = 3
        private const val SEARCH_STRING = "search_string"
        private const val CATEGORY = "category"
        private const val REGION = "region"
        private const val SAVE_SEARCH_EVENT_LABEL = "event_profile_save_search"
    }
}
