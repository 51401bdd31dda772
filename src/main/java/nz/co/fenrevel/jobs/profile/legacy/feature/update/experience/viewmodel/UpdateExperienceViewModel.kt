/*
 * Holds and edits the state of a single work experience entry: company, country, region or
 * district, job title, description, start and end dates, and the "new to the workforce" skip
 * flags. Setters and search handlers write into that state through setState. The company and
 * country search boxes feed two text flows, and each flow runs debounced lookups that fill the
 * suggestion lists. Callers are expected to seed the entry with setBaseFields before editing.
 * Calling save then either patches the profile attributes (the skip path) or runs every validator
 * and adds or updates the entry. The result of a save or delete is reported through
 * experienceSubmission, hasSubmitted and snackbarMessage.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async.Error
import nz.co.fenrevel.chassis.Async.Loading
import nz.co.fenrevel.chassis.Async.Success
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.legacy.data.repository.ProfileAttributeRepository
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.UpdateExperiencePreferenceChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.legacy.util.countryDisplayName
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.co.fenrevel.wrapper.model.response.AddWorkExperienceResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * Implements WorkExperienceUpdater, so the preference child handler can push location and date
 * picks into this state through the addLocation(MultiLevelItem), addDateStart and addDateEnd
 * overrides.
 */
class UpdateExperienceViewModel(
    private val profileManager: ProfileManager,
    private val localitiesManager: JobsProfileLocalitiesManagerApi,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfigManager: JobsProfileRemoteConfigManager,
    private val profileAttributeRepository: ProfileAttributeRepository
) : ChassisViewModel<UpdateExperienceState>(UpdateExperienceState()),
    UpdateExperiencePreferenceChildHandler.WorkExperienceUpdater {

    /**
     * Raw text of the company search box, updated on every keystroke. The debounced collector in
     * init turns it into lookups, and checkForUnsetCompany reads its latest value directly at save
     * time.
     */
    private val _companySearchText = MutableStateFlow("")
    @OptIn(FlowPreview::class)
    private val companySearchText = _companySearchText.asStateFlow()

    /**
     * Raw text of the country search box, which the debounced country collector in init reads.
     */
    private val _countrySearchText = MutableStateFlow("")
    @OptIn(FlowPreview::class)
    private val countrySearchText = _countrySearchText.asStateFlow()

    init {
        // debounce(1000) passes on a value only after one second without a newer one.
        // collectLatest cancels a handler that is still running when a newer value arrives. The
        // StateFlow's initial empty string also gets through once, which leaves the company
        // suggestions as an empty list.
        viewModelScope.launch(ioDispatcher) {
            companySearchText
                .debounce(1000)
                .collectLatest { companySearchText ->
                    getCompanySuggestions(companySearchText)
                }
        }
        // Country counterpart of the company collector above, with the same one-second debounce
        // and the same collectLatest cancellation.
        viewModelScope.launch(ioDispatcher) {
            countrySearchText
                .debounce(1000)
                .collectLatest { countrySearch ->
                    getCountrySuggestions(countrySearch)
                }
        }
    }

    /**
     * Typing clears companyNameId and stores a placeholder suggestion with companyId -1 and the
     * typed name. The entry therefore carries a free-text name until the user picks a real
     * suggestion through setCompany.
     */
    fun onSearchCompanyTextChanged(filter: String) {
        withState {
            setState {
                copy(
                    workExperience = workExperience.copy(companyName = filter, companyNameId = null),
                    selectedCompany = CompanySuggestion(
                        companyId = -1,
                        name = filter,
                        createdAt = null,
                        workExperienceTotal = null
                    )
                )
            }
        }
        // Setting this flow starts the debounced lookup. Only the last text typed within a
        // one-second window reaches getCompanySuggestions.
        _companySearchText.value = filter
    }

    /**
     * Typing a country clears the stored country id, country code, region and district.
     * validateCountry therefore fails until setCountry stores a suggestion. The placeholder only
     * mirrors the typed text in selectedCountry.
     */
    fun onSearchCountryTextChanged(filter: String) {
        withState {
            setState {
                copy(
                    workExperience = workExperience.copy(
                        countryId = null,
                        countryCode = null,
                        regionId = null,
                        districtId = null
                    ),
                    selectedCountry = CountrySuggestion(
                        countryId = -1,
                        name = filter,
                        code = "user_made"
                    )
                )
            }
        }
        _countrySearchText.value = filter
    }

    /**
     * Seeds the editor state. A null baseExperience starts a new entry as WorkExperience(null).
     * That entry has no workExperienceId, so a later save goes through addExperience.
     */
    fun setBaseFields(
        baseExperience: WorkExperience?,
        profileId: Int,
        isOnJobApply: Boolean,
        hideNavigation: Boolean,
        jobProfileAttributes: JobProfileAttributes,
        showNewToTheWorkForce: Boolean
    ) {
        // Despite its name, this holds the company id, or -1 when the base entry has none. That
        // matches the placeholder id that setCompany maps back to null.
        val companyName = baseExperience?.companyNameId ?: -1
        val companySuggestion =
            baseExperience?.companyName?.let {
                CompanySuggestion(
                    companyId = companyName,
                    name = it,
                    workExperienceTotal = null,
                    createdAt = null
                )
            }
        setState {
            copy(
                workExperience = baseExperience ?: WorkExperience(null),
                profileId = profileId,
                isOnJobApply = isOnJobApply,
                hideNavigation = hideNavigation,
                selectedCompany = companySuggestion,
                attributes = jobProfileAttributes,
                showNewToTheWorkForce = showNewToTheWorkForce
            )
        }
        // Builds selectedCountry from the seeded country code and id, so the country field shows a
        // name without a lookup.
        getStartingCountry()

        val regionId = baseExperience?.regionId
        val districtId = baseExperience?.districtId

        // A region is looked up only when the base entry has one. The district may be null, and
        // then the region name alone is resolved.
        if (regionId != null) {
            addLocation(regionId, districtId)
        }
    }

    /**
     * Setting experienceSubmission back to Uninitialized is required before save will submit
     * again, because save only submits when the value is Uninitialized.
     */
    fun clearSubmissionState() = setState {
        copy(
            experienceSubmission = Uninitialized
        )
    }

    fun resetProgress() = setState { copy(hasSubmitted = false) }

    /**
     * Holds the latest country lookup. Each new call cancels it, so a slower earlier request
     * cannot replace newer results.
     */
    private var countrySuggestionsJob: Job? = null

    fun getCountrySuggestions(filter: String?) {
        countrySuggestionsJob?.cancel()
        countrySuggestionsJob = viewModelScope.launch(ioDispatcher) {
            // A null or blank filter gives an empty list without a request. A failed request gives
            // null, so the two cases stay distinct in state.
            val suggestions = if (filter.isNullOrBlank()) {
                emptyList()
            } else {
                // execute() is a blocking call, which is why this runs on ioDispatcher. Only
                // IOException is caught here and turned into null. Other exceptions are not
                // caught.
                val response = try {
                    profileManager.lookupCountries(
                        filter
                    ).execute()
                } catch (e: IOException) {
                    null
                }
                // The suggestions become null for a non-successful response, an absent body or
                // absent items. Null entries inside items are dropped.
                response?.takeIf {
                    it.isSuccessful && it.body() != null
                }?.body()?.items?.filterNotNull()
            }
            // The blocking request cannot be interrupted by cancel(). This check stops a lookup
            // that was cancelled mid-request from overwriting newer suggestions.
            ensureActive()
            setState { copy(countrySuggestions = suggestions, ) }
        }
    }

    /**
     * Holds the latest company lookup, with the same cancel-then-replace rule as
     * countrySuggestionsJob.
     */
    private var companySuggestionsJob: Job? = null

    /**
     * Company counterpart of getCountrySuggestions. A blank filter gives an empty list, a failed
     * or empty response gives null, and a cancelled job writes nothing.
     */
    fun getCompanySuggestions(filter: String?) {
        companySuggestionsJob?.cancel()
        companySuggestionsJob = viewModelScope.launch(ioDispatcher) {
            val suggestions = if (filter.isNullOrBlank()) {
                emptyList()
            } else {
                val response = try {
                    profileManager.lookupCompanies(filter).execute()
                } catch (e: IOException) {
                    null
                }
                response?.takeIf { it.isSuccessful && it.body() != null }?.body()?.items?.filterNotNull()
            }
            ensureActive()
            setState { copy(companySuggestions = suggestions, ) }
        }
    }

    /**
     * Copies the id and code from the chosen suggestion. Passing null clears both, which makes
     * validateCountry fail.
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
     * A placeholder suggestion (companyId -1) maps to a null companyNameId, so only the name is
     * stored. For example, (-1, "Acme") stores companyName "Acme" with no id, while (42, "Acme")
     * stores id 42.
     */
    fun setCompany(selectedCompany: CompanySuggestion?) {
        setState {
            copy(
                workExperience = workExperience.copy(
                    companyName = selectedCompany?.name,
                    companyNameId = selectedCompany
                        ?.takeIf { it.companyId != -1 }
                        ?.companyId,
                ),
                selectedCompany = selectedCompany
            )
        }
    }

    /**
     * Needs both a country code and a country id. If either is missing, selectedCountry is left as
     * it is.
     */
    private fun getStartingCountry() {
        withState {
            val countryCode = workExperience.countryCode
            if (countryCode != null) {
                // The JobLocation is built only to derive the country display name through
                // countryDisplayName.
                val jobLocation = JobLocation(
                    regionId = workExperience.regionId,
                    districtId = workExperience.districtId,
                    countryCode = countryCode
                )
                val countryId = workExperience.countryId
                if (countryId != null)
                    setState {
                        copy(
                            selectedCountry = CountrySuggestion(
                                countryId = countryId,
                                name = jobLocation.countryDisplayName,
                                code = countryCode
                            )
                        )
                    }
            }
        }
    }

    fun setJobTitle(title: String) {
        setState {
            copy(
                workExperience = workExperience.copy(jobTitle = title)
            )
        }
    }

    /**
     * When no attributes exist yet, a new JobProfileAttributes is created from the setting alone.
     */
    fun setNewToTheWorkForce(setting: Boolean) {
        setState {
            copy(attributes = attributes?.copy(isNewToWorkforce = setting) ?: JobProfileAttributes(setting))
        }
    }

    fun setIllFillThisOutLater(setting: Boolean) {
        setState {
            copy(illFillThisOutLater = setting)
        }
    }

    /**
     * Has the same effect on state as typing a company, but it does not touch the search flow, so
     * no lookup starts.
     */
    fun setCompanyFromString(companyName: String) {
        setState {
            copy(
                workExperience = workExperience.copy(
                    companyName = companyName,
                    companyNameId = null
                ),
                selectedCompany = CompanySuggestion(
                    companyId = -1,
                    name = companyName,
                    createdAt = null,
                    workExperienceTotal = null
                )
            )
        }
    }

    fun setDescription(newDescription: String) {
        setState {
            copy(workExperience = workExperience.copy(description = newDescription))
        }
    }

    /**
     * A top-level item (no parentId) is a region. A child item is a district whose parent is its
     * region. For example, an item with id 12 and parentId 3 stores region 3 and district 12.
     */
    override fun addLocation(item: MultiLevelItem) {
        val regionId: Int
        val districtId: Int?
        val parentId = item.parentId
        if (parentId == null) {
            regionId = item.id.toInt()
            districtId = null
        } else {
            regionId = parentId.toInt()
            districtId = item.id.toInt()
        }

        // The ids are stored at once. The display name that follows arrives asynchronously.
        setState {
            copy(
                workExperience = workExperience.copy(
                    regionId = regionId,
                    districtId = districtId
                )
            )
        }

        addLocation(regionId, districtId)
    }


    /**
     * Resolves the region or district name off the main thread. When the lookup returns null,
     * selectedLocation keeps its previous value even though the ids may have changed.
     */
    private fun addLocation(regionId: Int, districtId: Int?) {
        viewModelScope.launch(ioDispatcher) {
            localitiesManager.getRegionOrDistrictNameSuspend(regionId, districtId)?.let { location ->
                setState { copy(selectedLocation = Pair(WorkLocation(regionId, districtId), location)) }
            }
        }
    }

    /**
     * Month and year are stored as given. Range and order checks happen only in validateStartDate
     * and validateEndDate during save.
     */
    override fun addDateStart(month: Int, year: Int) {
        setState {
            copy(
                workExperience = workExperience.copy(
                    startDateMonth = month,
                    startDateYear = year
                )
            )
        }
    }

    /**
     * Stored as given. validateEndDate ignores these values when isCurrent is true.
     */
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
     * Runs only when the entry has both a profile id and a work experience id. Otherwise nothing
     * is sent.
     */
    fun deleteExperience() {
        withState {
            val workExperienceId = workExperience.workExperienceId
            val profileId = profileId
            if (profileId != null && workExperienceId != null) {
                suspend { profileManager.deleteWorkExperienceSuspend(profileId, workExperienceId) }.execute(ioDispatcher) { async ->
                    when (async) {
                        is Success -> {
                            copy(experienceSubmission = Success(ExperienceUpdateType.DELETE))
                        }

                        is Error -> {
                            copy(experienceSubmission = Error(async.error))
                        }

                        else -> {
                            // A Loading or Uninitialized result leaves the state unchanged, so
                            // experienceSubmission does not show Loading while a delete is in
                            // progress.
                            copy()
                        }
                    }
                }
            }
        }
    }

    /**
     * The skip path bypasses validation completely. The normal path validates first and then adds
     * or updates.
     */
    fun save() {
        // Runs first, so company text that was typed but never picked from the suggestions is
        // stored before the entry is validated.
        checkForUnsetCompany()
        withState {
            profileId?.let { localProfileId ->
                if (((attributes?.isNewToWorkforce == true) || illFillThisOutLater) && showNewToTheWorkForce) {
                    // When isNewToWorkforce is unknown, whether because the attributes are null or
                    // the flag is, and only illFillThisOutLater is set, the whole attributes
                    // object is replaced by JobProfileAttributes(false). Otherwise the existing
                    // attributes are sent.
                    val attributes = if (attributes?.isNewToWorkforce == null && illFillThisOutLater) {
                        JobProfileAttributes(false)
                    } else {
                        attributes ?: JobProfileAttributes(false)
                    }
                    handleSkip(localProfileId, attributes)

                } else {
                    if (validate(workExperience)) {
                        // Check to see if we are already trying to update the workExperience, protecting from double submit
                        if (experienceSubmission == Uninitialized) {
                            // An entry that already has an id is updated. An entry without one is
                            // added.
                            workExperience.workExperienceId?.let { workExperienceId ->
                                updateExperience(localProfileId, workExperienceId, workExperience)
                            } ?: addExperience(localProfileId, workExperience)
                        }
                    }
                }
            }
        }
    }

    /**
     * Text counts as unset when it is not blank and the selected company name does not contain it,
     * ignoring case. With "Acme Ltd" selected, the text "acme" keeps the selection, while the text
     * "Beta" replaces it with a free-text company.
     */
    private fun checkForUnsetCompany() {
        withState {
            val companyFieldText = companySearchText.value
            if (companyFieldText.isNotBlank() &&
                    (selectedCompany == null || !selectedCompany.name.orEmpty().contains(companyFieldText, ignoreCase = true))) {
                setCompanyFromString(companyFieldText)
            }
        }
    }

    /**
     * Sends only the profile attributes, without any work experience. On success, the sent
     * attributes are also stored locally and hasSubmitted becomes true.
     */
    private fun handleSkip(
        profileId: Int,
        attributes: JobProfileAttributes
    ) {
        suspend { profileAttributeRepository.updateAttributes(profileId, attributes) }.execute(ioDispatcher) { data ->
            when (data) {
                is Success -> {
                    copy(
                        snackbarMessage = null,
                        experienceSubmission = Success(ExperienceUpdateType.CHANGED),
                        hasSubmitted = true,
                        attributes = attributes
                    )
                }
                is Error -> {
                    // The underlying error is replaced by a generic message, so the cause is not
                    // kept in state.
                    copy(
                        snackbarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                        experienceSubmission = Error(Throwable("Unable to update experience")),
                        hasSubmitted = false,
                    )
                }
                is Loading -> {
                    copy(
                        snackbarMessage = null,
                        experienceSubmission = Loading(),
                        hasSubmitted = false
                    )
                }
                Uninitialized -> {
                    copy(
                        snackbarMessage = null,
                        experienceSubmission = Uninitialized,
                        hasSubmitted = false,
                    )
                }
            }
        }
    }

    /**
     * Also resets experienceSubmission. After a failed save this is one way to let save submit
     * again.
     */
    fun clearSnackBar() {
        setState { copy(snackbarMessage = null, experienceSubmission = Uninitialized) }
    }

    /**
     * Posts a new entry. A success response is checked again through its isSuccess flag before the
     * entry is treated as saved.
     */
    private fun addExperience(
        profileId: Int,
        experience: WorkExperience
    ) {
        suspend { profileManager.addWorkExperienceSuspend(profileId, experience) }.execute(ioDispatcher) { data ->
            when (data) {
                is Success -> {
                    // Any other response type is reported as an error with the fixed message "No
                    // work experience id returned".
                    if (data()  is AddWorkExperienceResponse) {
                        (data().takeIf { it.isSuccess }?.run {
                            // Stores the id the server returned. A repeated save then takes the
                            // update path instead of adding a duplicate entry.
                            this@execute.copy(
                                workExperience = this@execute.workExperience.copy(workExperienceId = this.workExperienceId),
                                snackbarMessage = null,
                                experienceSubmission = Success(ExperienceUpdateType.ADD),
                                hasSubmitted = true,
                            )
                        } ?: with(data().errorDescription) {
                            // When isSuccess is false, the server's errorDescription becomes the
                            // message of the recorded error.
                            this@execute.copy(
                                snackbarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                                experienceSubmission = Error(Throwable(this)),
                                hasSubmitted = false,
                            )
                        })
                    } else {
                        copy(
                            snackbarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                            experienceSubmission = Error(Throwable("No work experience id returned")),
                            hasSubmitted = false
                        )
                    }
                }
                is Error -> {
                    copy(
                        snackbarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                        experienceSubmission = Error(data.error),
                        hasSubmitted = false,
                    )
                }
                else -> {
                    // Any state other than Success or Error is shown as Loading, with hasSubmitted
                    // false.
                    copy(
                        snackbarMessage = null,
                        experienceSubmission = Loading(),
                        hasSubmitted = false
                    )
                }
            }
        }
    }

    /**
     * Update counterpart of addExperience. It reports EDIT on success and does not change the
     * stored entry.
     */
    private fun updateExperience(
        profileId: Int,
        experienceId: Int,
        experience: WorkExperience
    ) {
        suspend { profileManager.updateWorkExperienceSuspend(profileId, experienceId, experience) }.execute(ioDispatcher) { data ->
            when (data) {
                is Success -> {
                    // Any response type other than GenericResponse is reported as the fixed
                    // message "Server Error".
                    if (data() is GenericResponse) {
                        (data().takeIf { it.isSuccess }?.run {
                            this@execute.copy(
                                snackbarMessage = null,
                                experienceSubmission = Success(ExperienceUpdateType.EDIT),
                                hasSubmitted = true,
                            )
                        } ?: with(data().errorDescription) {
                            this@execute.copy(
                                snackbarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                                experienceSubmission = Error(Throwable(this)),
                                hasSubmitted = false,
                            )
                        })
                    } else {
                        copy(
                            snackbarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                            experienceSubmission = Error(Throwable("Server Error")),
                            hasSubmitted = false
                        )
                    }
                }
                is Error -> {
                    copy(
                        snackbarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE,
                        experienceSubmission = Error(data.error),
                        hasSubmitted = false,
                    )
                }
                else -> {
                    copy(
                        snackbarMessage = null,
                        experienceSubmission = Loading(),
                        hasSubmitted = false
                    )
                }
            }
        }
    }

    /**
     * Uses the non-short-circuit and, so every validator runs and all errors are recorded at once.
     * The region check is the exception, because it sits behind && after the country check. The
     * result is true only when every check passes.
     */
    fun validate(workExperience: WorkExperience): Boolean {
        var isComplete = validateCompany(workExperience.companyName)
        isComplete = isComplete and validateJobTitle(workExperience.jobTitle)
        // Region/district is only checked once a country is present
        isComplete = isComplete and (validateCountry(workExperience.countryCode) && validateRegionDistrict(
            workExperience.countryCode,
            workExperience.regionId,
            workExperience.districtId
        ))
        isComplete = isComplete and validateStartDate(
            workExperience.startDateMonth,
            workExperience.startDateYear
        )
        isComplete = isComplete and validateEndDate(
            workExperience.startDateMonth,
            workExperience.startDateYear,
            workExperience.endDateMonth,
            workExperience.endDateYear,
            workExperience.isCurrent
        )
        return isComplete
    }

    /**
     * Each validator adds its own error to validationErrors or removes it, so re-validating clears
     * errors that have since been fixed.
     */
    private fun validateCompany(companyName: String?): Boolean {
        val isValid = !companyName.isNullOrBlank()
        setState {
            copy(
                validationErrors = if (isValid) {
                    validationErrors - UpdateExperienceValidationError.MISSING_COMPANY
                } else {
                    validationErrors + UpdateExperienceValidationError.MISSING_COMPANY
                }
            )
        }
        return isValid
    }

    private fun validateJobTitle(jobTitle: String?): Boolean {
        val isValid = !jobTitle.isNullOrBlank()
        setState {
            copy(
                validationErrors = if (isValid) {
                    validationErrors - UpdateExperienceValidationError.MISSING_JOB_TITLE
                } else {
                    validationErrors + UpdateExperienceValidationError.MISSING_JOB_TITLE
                }
            )
        }
        return isValid
    }

    private fun validateCountry(countryCode: String?): Boolean {
        val isValid = !countryCode.isNullOrBlank()
        setState {
            copy(
                validationErrors = if (isValid) {
                    validationErrors - UpdateExperienceValidationError.MISSING_COUNTRY
                } else {
                    validationErrors + UpdateExperienceValidationError.MISSING_COUNTRY
                }
            )
        }
        return isValid
    }

    private fun validateRegionDistrict(
        countryCode: String?,
        regionId: Int?,
        districtId: Int?
    ): Boolean {
        // Region and district are both required only when the country code is "NZ". For example,
        // NZ with region 5 and no district is invalid, while any other country passes with
        // neither.
        val isValid = !(countryCode == "NZ" && (regionId == null || districtId == null))
        setState {
            copy(
                validationErrors = if (isValid) {
                    validationErrors - UpdateExperienceValidationError.MISSING_REGION_OR_DISTRICT
                } else {
                    validationErrors + UpdateExperienceValidationError.MISSING_REGION_OR_DISTRICT
                }
            )
        }
        return isValid
    }

    private fun validateStartDate(startDateMonth: Int?, startDateYear: Int?): Boolean {
        // The check reads the device's current local date. A future start means a later year, or
        // the same year with a later month. Missing values count as 0, so they are never treated
        // as future.
        val today = LocalDate.now()
        val isFutureStart = (startDateYear ?: 0) > today.year ||
                ((startDateYear ?: 0) == today.year && (startDateMonth ?: 0) > today.monthValue)
        // If today is month 6 of year Y, a start of 7/Y is rejected as future, 6/Y passes, and any
        // missing part counts as missing.
        val isValid = startDateMonth != null && startDateYear != null && !isFutureStart
        setState {
            copy(
                validationErrors = if (isValid) {
                    // At most one of MISSING_START_DATE and INVALID_START_DATE is kept: recording
                    // one removes the other.
                    validationErrors - UpdateExperienceValidationError.MISSING_START_DATE - UpdateExperienceValidationError.INVALID_START_DATE
                } else if (isFutureStart) {
                    validationErrors + UpdateExperienceValidationError.INVALID_START_DATE - UpdateExperienceValidationError.MISSING_START_DATE
                } else {
                    validationErrors + UpdateExperienceValidationError.MISSING_START_DATE - UpdateExperienceValidationError.INVALID_START_DATE
                }
            )
        }
        return isValid
    }

    private fun validateEndDate(
        startDateMonth: Int?,
        startDateYear: Int?,
        endDateMonth: Int?,
        endDateYear: Int?,
        isCurrent: Boolean?
    ): Boolean {
        // A null isCurrent counts as not current, so an end date is required.
        val endNeeded = isCurrent != true
        val missingEnd = endNeeded && (endDateMonth == null || endDateYear == null)
        // A missing end date is reported only as MISSING_END_DATE, never as before the start.
        // Equal months also fail because the comparison is <=: start 3/2020 with end 3/2020
        // is rejected, while end 4/2020 passes.
        val endBeforeStart = endNeeded && !missingEnd && ((endDateYear ?: 0) < (startDateYear ?: 0) ||
                ((endDateYear ?: 0) == (startDateYear ?: 0) && (endDateMonth ?: 0) <= (startDateMonth
                    ?: 0)))

        // Uses the same future test as the start date: a later year, or the same year with a later
        // month.
        val endInFuture = if (endNeeded) {
            val today = LocalDate.now()
            (endDateYear ?: 0) > today.year ||
                    ((endDateYear ?: 0) == today.year && (endDateMonth ?: 0) > today.monthValue)
        } else false

        setState {
            copy(
                validationErrors = when {
                    endInFuture -> validationErrors + UpdateExperienceValidationError.INVALID_END_DATE - UpdateExperienceValidationError.END_DATE_BEFORE_START_DATE - UpdateExperienceValidationError.MISSING_END_DATE
                    endBeforeStart -> validationErrors + UpdateExperienceValidationError.END_DATE_BEFORE_START_DATE - UpdateExperienceValidationError.MISSING_END_DATE - UpdateExperienceValidationError.INVALID_END_DATE
                    missingEnd -> validationErrors + UpdateExperienceValidationError.MISSING_END_DATE - UpdateExperienceValidationError.END_DATE_BEFORE_START_DATE - UpdateExperienceValidationError.INVALID_END_DATE
                    else -> validationErrors - UpdateExperienceValidationError.END_DATE_BEFORE_START_DATE - UpdateExperienceValidationError.MISSING_END_DATE - UpdateExperienceValidationError.INVALID_END_DATE
                }
            )
        }
        // Fails when any of the three problems holds. A current job (isCurrent true) always passes
        // and has its three end-date errors cleared.
        return !missingEnd && !endBeforeStart && !endInFuture
    }

    /**
     * Stores the flag only. Its effect on the end date is applied when validateEndDate runs during
     * save.
     */
    fun setIsCurrent(newIsCurrent: Boolean) {
        setState {
            copy(workExperience = workExperience.copy(isCurrent = newIsCurrent))
        }
    }

    companion object

}
