/*
 * Backs the screen for adding, editing or deleting one work experience entry on a profile, holding
 * every field in a single UpdateExperienceState that is only ever replaced through setState
 * copies. Typed company and country text goes into two flows that are debounced and turned into
 * suggestion lookups, while picks from the lists are written into the work experience.
 * setBaseFields seeds the state before editing starts. save validates the entry and then adds,
 * updates or, when the new-to-workforce path applies, only saves profile attributes. Each network
 * outcome is mapped onto experienceSubmission, snackBarMessage and showProgressDialog for the
 * screen to react to.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.jobs.profile.data.repository.ProfileAttributeRepository
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePreferenceChildHandler
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.getCountryDisplayName
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.co.fenrevel.wrapper.model.response.AddWorkExperienceResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse

class UpdateExperienceViewModel(
    private val profileManager: ProfileManager,
    private val localitiesManager: JobsProfileLocalitiesManagerApi,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfigManager: JobsProfileRemoteConfigManager,
    private val profileAttributeRepository: ProfileAttributeRepository
) :
    ChassisViewModel<UpdateExperienceState>(UpdateExperienceState()),
    UpdateExperiencePreferenceChildHandler.WorkExperienceUpdater {

    companion object

    /**
     * Latest raw company search text. It feeds the debounced lookup in init, and save reads it
     * through checkForUnsetCompany to catch a name that was typed but never picked.
     */
    private val _companySearchText: MutableStateFlow<String> = MutableStateFlow("")
    private val companySearchText: StateFlow<String> = _companySearchText.asStateFlow()

    /**
     * Latest raw country search text, used only to drive the debounced country lookup.
     */
    private val _countrySearchText: MutableStateFlow<String> = MutableStateFlow("")
    private val countrySearchText: StateFlow<String> = _countrySearchText.asStateFlow()

    /**
     * Handles to the in-flight lookups. Each get*Suggestions call cancels the previous job, so at
     * most one lookup per kind is running.
     */
    private var countryLookupJob: Job? = null
    private var companyLookupJob: Job? = null

    init {
        // Look up suggestions once the search text has settled
        viewModelScope.launch(ioDispatcher) {
            // With debounce(1000), typing "a", "ac", "acm" less than a second apart sends one
            // lookup, for "acm". collectLatest also drops a pending call for older text when newer
            // text arrives.
            companySearchText
                .debounce(1000)
                .collectLatest {
                    getCompanySuggestions(it)
                }
        }
        viewModelScope.launch(ioDispatcher) {
            countrySearchText
                .debounce(1000)
                .collectLatest {
                    getCountrySuggestions(it)
                }
        }
    }

    /**
     * Typed text replaces the company at once, before any lookup. The id is cleared, and a
     * placeholder suggestion with id -1 marks the name as free text rather than a known company.
     */
    fun onSearchCompanyTextChanged(filter: String) {
        withState {
            // Together with the id -1 placeholder, the cleared companyNameId means that a save
            // without a pick sends only the typed name.
            setState { copy(workExperience = workExperience.copy(companyName = filter, companyNameId = null), selectedCompany = CompanySuggestion(-1, filter, null, null)) }
        }
        _companySearchText.value = filter
    }

    /**
     * Any typed text discards the earlier country and its region and district, because those only
     * make sense for a picked country. The -1 placeholder shows the text until a real suggestion
     * is chosen.
     */
    fun onSearchCountryTextChanged(filter: String) {
        withState {
            setState { copy(workExperience = workExperience.copy(countryId = null, countryCode = null, regionId = null, districtId = null), selectedCountry = CountrySuggestion(countryId = -1, name = filter, code = "user_made")) }
        }
        _countrySearchText.value = filter
    }

    /**
     * Seeds the state for a new entry (null baseExperience gives an empty WorkExperience) or an
     * existing one. The country and region display values are then filled in from the stored ids.
     */
    fun setBaseFields(
        baseExperience: WorkExperience?,
        profileId: Int,
        isOnJobApply: Boolean,
        hideNavigation: Boolean,
        jobProfileAttributes: JobProfileAttributes,
        showNewToTheWorkForce: Boolean
    ) {
        val baseCompanyId = baseExperience?.companyNameId
        // This is the district id. It is passed with the region id below so that the display name
        // resolves to the district when one is set.
        val baseRegionId = baseExperience?.districtId
        // A stored company name becomes a suggestion, so the field shows it. With no stored id it
        // gets the -1 free-text marker.
        val baseCompanySuggestion = baseExperience?.companyName?.let {
            CompanySuggestion(baseCompanyId ?: -1, it, null, null)
        }
        setState {
            copy(
                workExperience = baseExperience ?: WorkExperience(),
                profileId = profileId,
                isOnJobApply = isOnJobApply,
                hideNavigation = hideNavigation,
                selectedCompany = baseCompanySuggestion,
                attributes = jobProfileAttributes,
                showNewToTheWorkForce = showNewToTheWorkForce
            )
        }
        // This runs after setState so that it reads the seeded work experience, not the blank
        // default.
        getStartingCountry()
        val regionId = baseExperience?.regionId
        // The region name is fetched only when the entry already has a region. Otherwise
        // selectedRegionDisplayName keeps its current value.
        if (regionId != null) {
            addLocation(regionId, baseRegionId)
        }
    }

    /**
     * Setting experienceSubmission back to Uninitialized is what allows save to submit again,
     * since save skips the request while any other submission state is held.
     */
    fun clearSubmissionState() {
        setState {
            copy(experienceSubmission = Async.Uninitialized)
        }
    }

    fun resetProgress() {
        setState {
            copy(showProgressDialog = false)
        }
    }

    /**
     * Blank or null text gives an empty list with no network call. An IOException, an unsuccessful
     * response or a missing body gives null suggestions instead, so the state can tell "no
     * matches" apart from "lookup failed".
     */
    fun getCountrySuggestions(filter: String?) {
        countryLookupJob?.cancel()
        countryLookupJob = viewModelScope.launch(ioDispatcher) {
            val suggestions = if (filter.isNullOrBlank()) {
                listOf()
            } else {
                val response = try {
                    // execute() is a blocking call, which is why the lookup runs on ioDispatcher.
                    profileManager.lookupCountries(filter).execute()
                } catch (e: IOException) {
                    null
                }
                response?.takeIf { it.isSuccessful && it.body() != null }?.body()?.items
            }
            // If a newer lookup cancelled this one while the request was blocking, this throws
            // before setState, so stale results never overwrite newer ones.
            ensureActive()
            setState { copy(countrySuggestions = suggestions) }
        }
    }

    /**
     * Same flow as getCountrySuggestions, applied to companies: empty list for blank text, null on
     * failure, and cancellation of the older lookup.
     */
    fun getCompanySuggestions(filter: String?) {
        companyLookupJob?.cancel()
        companyLookupJob = viewModelScope.launch(ioDispatcher) {
            val suggestions = if (filter.isNullOrBlank()) {
                listOf()
            } else {
                val response = try {
                    profileManager.lookupCompanies(filter).execute()
                } catch (e: IOException) {
                    null
                }
                response?.takeIf { it.isSuccessful && it.body() != null }?.body()?.items
            }
            ensureActive()
            setState { copy(companySuggestions = suggestions) }
        }
    }

    /**
     * Picking a country stores its id and code on the experience. Passing null clears both along
     * with the selection.
     */
    fun setCountry(selectedCountry: CountrySuggestion?) {
        setState {
            copy(
                workExperience = workExperience.copy(
                    countryId = selectedCountry?.countryId,
                    countryCode = selectedCountry?.code
                ),
                selectedCountry = selectedCountry
            )
        }
    }

    /**
     * A suggestion with id -1 is free text and stores no companyNameId. For example,
     * CompanySuggestion(-1, "Acme", …) saves the name "Acme" with a null id, while a suggestion
     * with id 42 saves 42.
     */
    fun setCompany(selectedCompany: CompanySuggestion?) {
        val id = when (selectedCompany) {
            null -> null
            else -> if (selectedCompany.companyId == -1) null else selectedCompany.companyId
        }
        setState {
            copy(
                workExperience = workExperience.copy(
                    companyName = selectedCompany?.name,
                    companyNameId = id
                ),
                selectedCompany = selectedCompany
            )
        }
    }

    /**
     * Rebuilds the selected country shown on screen from the stored experience, but only when the
     * code and id are both present. Its display name comes from getCountryDisplayName applied to
     * the stored location.
     */
    private fun getStartingCountry() {
        withState {
            val countryName = it.workExperience.countryCode
            val countryId = it.workExperience.countryId
            val countryCode = it.workExperience.countryCode
            if (countryName != null && countryId != null && countryCode != null) {
                val location = JobLocation(
                    regionId = it.workExperience.regionId,
                    districtId = it.workExperience.districtId,
                    countryCode = countryName
                )
                setState {
                    copy(
                        selectedCountry = CountrySuggestion(
                            countryId = countryId,
                            name = getCountryDisplayName(location),
                            code = countryCode
                        )
                    )
                }
            }
        }
    }

    fun setJobTitle(title: String) {
        setState { copy(workExperience = workExperience.copy(jobTitle = title)) }
    }

    fun setNewToTheWorkForce(setting: Boolean) {
        // When no attributes exist yet, a fresh JobProfileAttributes is created with the flag
        // instead of being left null.
        setState { copy(attributes = attributes?.copy(isNewToWorkforce = setting) ?: JobProfileAttributes(setting)) }
    }

    fun setIllFillThisOutLater(setting: Boolean) {
        setState { copy(illFillThisOutLater = setting) }
    }

    /**
     * Uses the same free-text form as typing: a -1 suggestion and a null companyNameId.
     */
    fun setCompanyFromString(companyName: String) {
        setState {
            copy(
                workExperience = workExperience.copy(companyName = companyName, companyNameId = null),
                selectedCompany = CompanySuggestion(-1, companyName, null, null)
            )
        }
    }

    fun setDescription(newDescription: String) {
        setState { copy(workExperience = workExperience.copy(description = newDescription)) }
    }

    /**
     * A top-level item (parentId null) is a region and clears the district. A child item is a
     * district, and its parent is the region. For example, an item with id 7 and parentId 3 stores
     * region 3 and district 7.
     */
    override fun addLocation(item: MultiLevelItem) {
        val regionId: Int
        val districtId: Int?
        if (item.parentId == null) {
            regionId = item.id.toInt()
            districtId = null
        } else {
            regionId = item.parentId.toInt()
            districtId = item.id.toInt()
        }
        setState {
            copy(
                workExperience = workExperience.copy(
                    regionId = regionId,
                    districtId = districtId
                )
            )
        }

        // After the ids are stored, this resolves the readable name for the picked location.
        addLocation(regionId, districtId)
    }

    /**
     * Looks up the region or district name off the main thread. If the name is null,
     * selectedRegionDisplayName keeps its old value.
     */
    private fun addLocation(regionId: Int, districtId: Int?) {
        viewModelScope.launch(ioDispatcher) {
            val regionDisplayName = localitiesManager.getRegionOrDistrictNameSuspend(regionId, districtId)
            regionDisplayName?.let {
                setState {
                    // The name is paired with the ids it was resolved for, so the screen can tell
                    // which location the label describes.
                    copy(selectedRegionDisplayName = Pair(WorkLocation(regionId, districtId), regionDisplayName))
                }
            }
        }
    }

    override fun addDateStart(month: Int, year: Int) {
        setState { copy(workExperience = workExperience.copy(startDateMonth = month, startDateYear = year)) }
    }

    override fun addDateEnd(month: Int, year: Int) {
        setState {
            copy(
                workExperience = workExperience.copy(
                    endDateMonth = month,
                    endDateYear = year
                )
            )
        }
    }

    /**
     * Does nothing until the entry has both a profile id and a work experience id, which means it
     * has been saved before. Loading and Uninitialized leave the state as it is, so only the final
     * result is reported.
     */
    fun deleteExperience() {
        withState { state ->
            val workExperienceId = state.workExperience.workExperienceId
            val profileId = state.profileId
            if (profileId != null && workExperienceId != null) {
                execute(
                    { profileManager.deleteWorkExperienceSuspend(profileId, workExperienceId) },
                    dispatcher = ioDispatcher
                ) {
                    when (it) {
                        is Async.Loading -> this
                        is Async.Success -> copy(experienceSubmission = Async.Success(ExperienceUpdateType.DELETE))
                        is Async.Error -> copy(experienceSubmission = Async.Error(it.error))
                        is Async.Uninitialized -> this
                    }
                }
            }
        }
    }

    fun save() {
        // This runs before the state is read so that a company name typed but never picked is
        // applied to the entry being saved.
        checkForUnsetCompany()
        withState { state ->
            val profileId = state.profileId

            if (profileId != null) {
                // The skip path is taken only when the new-to-workforce option is shown and either
                // that flag is set or the user chose to fill this out later. In every other case a
                // full experience must be valid.
                if (!((state.attributes?.isNewToWorkforce == true || state.illFillThisOutLater) && state.showNewToTheWorkForce)) {
                    // Requiring Uninitialized blocks a second request while one is loading or
                    // after a result is held. The submission state has to be cleared before
                    // another save can go through.
                    if (validate(state.workExperience) && state.experienceSubmission == Async.Uninitialized) {
                        // An entry that already has an id is updated in place. Without one it is
                        // added as new.
                        state.workExperience.workExperienceId?.let {
                            updateExperience(profileId, it, state.workExperience)
                        } ?: addExperience(profileId, state.workExperience)
                    }
                } else {
                    // Choosing "fill this out later" with no stored flag sends isNewToWorkforce =
                    // false. Otherwise the stored attributes are sent, or false when there are
                    // none. For example, attributes null with illFillThisOutLater true gives
                    // JobProfileAttributes(false).
                    val attributes = when {
                        state.attributes?.isNewToWorkforce == null && state.illFillThisOutLater -> JobProfileAttributes(isNewToWorkforce = false)
                        else -> state.attributes ?: JobProfileAttributes(isNewToWorkforce = false)
                    }
                    handleSkip(profileId, attributes)
                }
            }
        }
    }

    /**
     * The typed text is applied only when it is not blank and the selected name does not already
     * contain it, ignoring case. Typing "acme" with "Acme Ltd" selected keeps the selection.
     * Typing "acme" with nothing selected stores "acme" as free text.
     */
    private fun checkForUnsetCompany() {
        withState {
            val value = companySearchText.value
            if (value.isNotBlank() && it.selectedCompany?.name?.contains(value, ignoreCase = true) != true) {
                setCompanyFromString(value)
            }
        }
    }

    /**
     * Saves only the profile attributes and no experience. On success the attributes in state are
     * replaced by the ones sent, and the result is reported as CHANGED.
     */
    private fun handleSkip(profileId: Int, attributes: JobProfileAttributes) {
        execute(
            { profileAttributeRepository.updateAttributes(profileId, attributes) },
            dispatcher = ioDispatcher
        ) {
            when (it) {
                is Async.Loading -> copy(snackBarMessage = null, experienceSubmission = Async.Loading(), showProgressDialog = false)
                is Async.Success -> copy(snackBarMessage = null, experienceSubmission = Async.Success(ExperienceUpdateType.CHANGED), showProgressDialog = true, attributes = attributes)
                is Async.Error -> copy(
                    experienceSubmission = Async.Error(Throwable("Unable to update experience")),
                    snackBarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                    showProgressDialog = false
                )
                is Async.Uninitialized -> copy(snackBarMessage = null, experienceSubmission = Async.Uninitialized, showProgressDialog = false)
            }
        }
    }

    /**
     * Resets experienceSubmission along with the message, so after an error has been shown the
     * user can try save again.
     */
    fun clearSnackBar() {
        setState { copy(snackBarMessage = null, experienceSubmission = Async.Uninitialized) }
    }

    /**
     * Only an AddWorkExperienceResponse with isSuccess counts as success. Any other response body,
     * or a failed request, ends in an error with the shared snack bar message.
     */
    private fun addExperience(profileId: Int, experience: WorkExperience) {
        execute(
            { profileManager.addWorkExperienceSuspend(profileId, experience) },
            dispatcher = ioDispatcher,
            retainValue = UpdateExperienceState::experienceSubmission
        ) {
            when (it) {
                is Async.Loading -> copy(snackBarMessage = null, experienceSubmission = Async.Loading(), showProgressDialog = false)
                is Async.Success -> {
                    val response = it.invoke()
                    if (response is AddWorkExperienceResponse) {
                        if (response.isSuccess) {
                            // Storing the returned id turns the next save of this entry into an
                            // update instead of a second add.
                            copy(
                                workExperience = workExperience.copy(
                                    workExperienceId = response.workExperienceId
                                ),
                                snackBarMessage = null,
                                experienceSubmission = Async.Success(ExperienceUpdateType.ADD),
                                showProgressDialog = true
                            )
                        } else {
                            copy(
                                experienceSubmission = Async.Error(Throwable(response.errorDescription)),
                                snackBarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                                showProgressDialog = false
                            )
                        }
                    } else {
                        copy(
                            experienceSubmission = Async.Error(Throwable("No work experience id returned")),
                            snackBarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                            showProgressDialog = false
                        )
                    }
                }
                is Async.Error -> copy(
                    experienceSubmission = Async.Error(it.error),
                    snackBarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                    showProgressDialog = false
                )
                is Async.Uninitialized -> copy(snackBarMessage = null, experienceSubmission = Async.Loading(), showProgressDialog = false)
            }
        }
    }

    /**
     * Same outcome mapping as addExperience, but success requires a GenericResponse with
     * isSuccess. The entry id is already known, so nothing new is stored.
     */
    private fun updateExperience(profileId: Int, experienceId: Int, experience: WorkExperience) {
        execute(
            { profileManager.updateWorkExperienceSuspend(profileId, experienceId, experience) },
            dispatcher = ioDispatcher,
            retainValue = UpdateExperienceState::experienceSubmission
        ) {
            when (it) {
                is Async.Loading -> copy(snackBarMessage = null, experienceSubmission = Async.Loading(), showProgressDialog = false)
                is Async.Success -> {
                    val response = it.invoke()
                    if (response is GenericResponse) {
                        if (response.isSuccess) {
                            copy(
                                snackBarMessage = null,
                                experienceSubmission = Async.Success(ExperienceUpdateType.EDIT),
                                showProgressDialog = true
                            )
                        } else {
                            copy(
                                experienceSubmission = Async.Error(Throwable(response.errorDescription)),
                                snackBarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                                showProgressDialog = false
                            )
                        }
                    } else {
                        copy(
                            experienceSubmission = Async.Error(Throwable("Server Error")),
                            snackBarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                            showProgressDialog = false
                        )
                    }
                }
                is Async.Error -> copy(
                    experienceSubmission = Async.Error(it.error),
                    snackBarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                    showProgressDialog = false
                )
                is Async.Uninitialized -> copy(snackBarMessage = null, experienceSubmission = Async.Loading(), showProgressDialog = false)
            }
        }
    }

    /**
     * Uses the non-short-circuit `and` so that every check runs and records or clears its own
     * validation error, even after an earlier check has failed.
     */
    fun validate(workExperience: WorkExperience): Boolean {
        var valid = validateDescription(workExperience.description)
        valid = valid and validateCompany(workExperience.companyName)
        valid = valid and validateJobTitle(workExperience.jobTitle)
        // The region check sits behind `&&`, so it runs only when the country passes. When the
        // country is missing, MISSING_REGION_OR_DISTRICT keeps whatever value it had before.
        valid = valid and
            (
                validateCountry(workExperience.countryCode) &&
                    validateRegionDistrict(workExperience.countryCode, workExperience.regionId, workExperience.districtId)
                )
        valid = valid and validateStartDate(workExperience.startDateMonth, workExperience.startDateYear)
        valid = valid and validateEndDate(
            workExperience.startDateMonth,
            workExperience.startDateYear,
            workExperience.endDateMonth,
            workExperience.endDateYear,
            workExperience.isCurrent
        )
        return valid
    }

    private fun validateDescription(description: String?): Boolean {
        // When the description is optional the check passes and validationErrors is left
        // untouched.
        if (!remoteConfigManager.isExperienceDescriptionMandatory) {
            return true
        }
        val valid = !description.isNullOrBlank()
        setState {
            copy(
                validationErrors = if (valid) {
                    validationErrors - UpdateExperienceValidationError.MISSING_DESCRIPTION
                } else {
                    validationErrors + UpdateExperienceValidationError.MISSING_DESCRIPTION
                }
            )
        }
        return valid
    }

    private fun validateCompany(companyName: String?): Boolean {
        val valid = !companyName.isNullOrBlank()
        setState {
            copy(
                validationErrors = if (valid) {
                    validationErrors - UpdateExperienceValidationError.MISSING_COMPANY
                } else {
                    validationErrors + UpdateExperienceValidationError.MISSING_COMPANY
                }
            )
        }
        return valid
    }

    private fun validateJobTitle(jobTitle: String?): Boolean {
        val valid = !jobTitle.isNullOrBlank()
        setState {
            copy(
                validationErrors = if (valid) {
                    validationErrors - UpdateExperienceValidationError.MISSING_JOB_TITLE
                } else {
                    validationErrors + UpdateExperienceValidationError.MISSING_JOB_TITLE
                }
            )
        }
        return valid
    }

    private fun validateCountry(countryCode: String?): Boolean {
        val valid = !countryCode.isNullOrBlank()
        setState {
            copy(
                validationErrors = if (valid) {
                    validationErrors - UpdateExperienceValidationError.MISSING_COUNTRY
                } else {
                    validationErrors + UpdateExperienceValidationError.MISSING_COUNTRY
                }
            )
        }
        return valid
    }

    private fun validateRegionDistrict(countryCode: String?, regionId: Int?, districtId: Int?): Boolean {
        // Region and district are both required only when the country code is "NZ". Any other code
        // passes, including a null one.
        val valid = countryCode != "NZ" || (regionId != null && districtId != null)
        setState {
            copy(
                validationErrors = if (valid) {
                    validationErrors - UpdateExperienceValidationError.MISSING_REGION_OR_DISTRICT
                } else {
                    validationErrors + UpdateExperienceValidationError.MISSING_REGION_OR_DISTRICT
                }
            )
        }
        return valid
    }

    private fun validateStartDate(startDateMonth: Int?, startDateYear: Int?): Boolean {
        val now = LocalDate.now()
        // A null year or month counts as 0, so a missing part never counts as future. If today
        // falls in month 5 of year Y, a start of month 6 of Y is future, and month 5 of Y is
        // valid.
        val futureDate = (startDateYear ?: 0) > now.year || ((startDateYear ?: 0) == now.year && (startDateMonth ?: 0) > now.monthValue)
        val valid = startDateMonth != null && startDateYear != null && !futureDate
        setState {
            copy(
                validationErrors = when {
                    // At most one start-date error is kept: success clears both, a future date
                    // swaps MISSING for INVALID, and anything else swaps INVALID for MISSING.
                    valid -> validationErrors - setOf(UpdateExperienceValidationError.MISSING_START_DATE, UpdateExperienceValidationError.INVALID_START_DATE)
                    futureDate -> (validationErrors + UpdateExperienceValidationError.INVALID_START_DATE) - UpdateExperienceValidationError.MISSING_START_DATE
                    else -> (validationErrors + UpdateExperienceValidationError.MISSING_START_DATE) - UpdateExperienceValidationError.INVALID_START_DATE
                }
            )
        }
        return valid
    }

    /**
     * A current job (isCurrent true) makes all three flags false, so every end-date error is
     * cleared and the check passes whatever end date is stored.
     */
    private fun validateEndDate(
        startDateMonth: Int?,
        startDateYear: Int?,
        endDateMonth: Int?,
        endDateYear: Int?,
        isCurrent: Boolean?
    ): Boolean {
        val endDateIsMissing = isCurrent != true && (endDateMonth == null || endDateYear == null)
        // An equal month and year counts as earlier. For example, a start of 3/Y and an end of 3/Y
        // give END_DATE_BEFORE_START_DATE, while an end of 4/Y passes.
        val endDateIsEarlierThanStartDate = isCurrent != true && !endDateIsMissing && ((endDateYear ?: 0) < (startDateYear ?: 0) || ((endDateYear ?: 0) == (startDateYear ?: 0) && (endDateMonth ?: 0) <= (startDateMonth ?: 0)))
        val now = LocalDate.now()
        // Compared with today's month and year. An end in the current month is allowed, and one in
        // the next month gives INVALID_END_DATE.
        val endDateIsInFuture = isCurrent != true && ((endDateYear ?: 0) > now.year || ((endDateYear ?: 0) == now.year && (endDateMonth ?: 0) > now.monthValue))
        setState {
            copy(
                validationErrors = when {
                    // Only one end-date error is shown at a time, chosen in this order: future,
                    // then before the start, then missing. A missing end date is never counted
                    // as earlier than the start, so it is reported as missing.
                    endDateIsInFuture -> (validationErrors + UpdateExperienceValidationError.INVALID_END_DATE) - setOf(
                        UpdateExperienceValidationError.END_DATE_BEFORE_START_DATE,
                        UpdateExperienceValidationError.MISSING_END_DATE
                    )
                    endDateIsEarlierThanStartDate -> (validationErrors + UpdateExperienceValidationError.END_DATE_BEFORE_START_DATE) - setOf(
                        UpdateExperienceValidationError.MISSING_END_DATE,
                        UpdateExperienceValidationError.INVALID_END_DATE
                    )
                    endDateIsMissing -> (validationErrors + UpdateExperienceValidationError.MISSING_END_DATE) - setOf(
                        UpdateExperienceValidationError.END_DATE_BEFORE_START_DATE,
                        UpdateExperienceValidationError.INVALID_END_DATE
                    )
                    else -> validationErrors - setOf(
                        UpdateExperienceValidationError.END_DATE_BEFORE_START_DATE,
                        UpdateExperienceValidationError.MISSING_END_DATE,
                        UpdateExperienceValidationError.INVALID_END_DATE
                    )
                }
            )
        }
        // The result is independent of which single error was chosen for display: any of the three
        // conditions fails the check.
        return !endDateIsMissing && !endDateIsEarlierThanStartDate && !endDateIsInFuture
    }

    /**
     * This only changes the flag. Any stored end date stays in the experience, and validateEndDate
     * ignores it while the flag is true.
     */
    fun setIsCurrent(newIsCurrent: Boolean) {
        setState { copy(workExperience = workExperience.copy(isCurrent = newIsCurrent)) }
    }
}
