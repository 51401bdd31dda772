/*
 * Drives a screen for editing a jobs profile's personal details and saving them. It loads basics
 * from the repository or takes them from the caller, edits them field by field through immutable
 * copies in `UpdatePersonalDetailsState`, and resolves a display name for the chosen region or
 * district in the background. Saving checks the details, fills in the derived key and name, then
 * creates or updates the profile and activates it. The outcome goes into
 * `personalDetailSubmission`, `snackBarMessage` and `profileSaved`, and these must be cleared
 * before another save can run.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.jobs.profile.data.repository.JobProfileRepository
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsChildHandler
import nz.co.fenrevel.jobs.profile.feature.wizard.ProfileCreator
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.PhoneNumber
import timber.log.Timber

class UpdatePersonalDetailsViewModel(
    private val localitiesManager: JobsProfileLocalitiesManagerApi,
    private val profileRepository: JobProfileRepository,
    private val profileCreator: ProfileCreator,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfigManager: JobsProfileRemoteConfigManager
) : ChassisViewModel<UpdatePersonalDetailsState>(UpdatePersonalDetailsState()),
    UpdatePersonalDetailsChildHandler.PersonalDetailsUpdater {

    /**
     * Read from remote config on every access rather than stored once.
     */
    val learnMoreURL: String
        get() = remoteConfigManager.getVisibilityLearnMoreURL()

    fun setBasicsFromBackEnd(hideNavigation: Boolean) {
        // The fetch runs only until a first pass is completed. After `setBasics` or a successful
        // fetch, later calls do nothing; after an error or a null profile the flag stays false, so
        // calling again retries.
        withState { state ->
            if (!state.firstPassCompleted) {
                // The reducer is called for each `Async` state. Loading and Uninitialized leave
                // the state unchanged, so no loading flag is set here.
                suspend { profileRepository.getProfileOrCreateLocalTemp(profileCreator) }.execute(ioDispatcher) { profileAsync ->
                    when (profileAsync) {
                        is Async.Error -> copy(
                            snackBarMessage = SnackBarMessage.UNABLE_TO_GET_PROFILE,
                            hideNavigation = hideNavigation
                        )
                        is Async.Loading, Async.Uninitialized -> copy()
                        is Async.Success -> {
                            val profile: JobProfile? = profileAsync()
                            // A successful call that returns no profile is reported the same way
                            // as an error.
                            if (profile == null) {
                                copy(
                                    snackBarMessage = SnackBarMessage.UNABLE_TO_GET_PROFILE,
                                    hideNavigation = hideNavigation
                                )
                            } else {
                                // Starts the locality-name lookup before the state copy is
                                // returned; the name arrives later in its own `setState`. Profiles
                                // with no region skip the lookup.
                                profile.basics.location.regionId?.let { addLocation(it, profile.basics.location.districtId) }
                                copy(
                                    profileId = profile.profileId,
                                    personalDetails = profile.basics,
                                    hideNavigation = hideNavigation,
                                    firstPassCompleted = true
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the first pass completed even when `personalDetails` is null, so a later
     * `setBasicsFromBackEnd` will not fetch. In that case the existing details are kept.
     */
    fun setBasics(personalDetails: JobProfileBasics?, profileId: Int, hideNavigation: Boolean) {
        setState {
            if (personalDetails != null) {
                copy(
                    profileId = profileId,
                    personalDetails = personalDetails,
                    hideNavigation = hideNavigation,
                    firstPassCompleted = true
                )
            } else {
                copy(
                    profileId = profileId,
                    hideNavigation = hideNavigation,
                    firstPassCompleted = true
                )
            }
        }
        personalDetails?.location?.regionId?.let { regionId ->
            addLocation(regionId, personalDetails.location.districtId)
        }
    }

    fun updateFirstName(newName: String) {
        setState {
            val copy: JobProfileBasics = personalDetails.copy(firstName = newName)
            copy(
                personalDetails = copy
            )
        }
    }

    fun updateLastName(newName: String) {
        setState {
            val copy: JobProfileBasics = personalDetails.copy(lastName = newName)
            copy(
                personalDetails = copy
            )
        }
    }

    fun updateJobTitle(newTitle: String) {
        setState {
            copy(personalDetails = personalDetails.copy(jobTitle = newTitle))
        }
    }

    /**
     * With no phone yet, creates one with an empty number. `updateNumber` below does the reverse
     * and leaves the prefix null.
     */
    fun updatePrefix(newPrefix: String) {
        setState {
            copy(
                personalDetails = personalDetails.copy(
                    phone = personalDetails.phone?.copy(prefix = newPrefix) ?: PhoneNumber(prefix = newPrefix, number = "")
                )
            )
        }
    }

    fun updateNumber(newNumber: String) {
        setState {
            copy(personalDetails =
            personalDetails.copy(
                phone = personalDetails.phone?.copy(number = newNumber) ?: PhoneNumber(prefix = null, number = newNumber)
            ))
        }
    }

    /**
     * The selected item must be a district: its `parentId` is taken as the region and its `id` as
     * the district. For example, parentId "3" and id "41" give JobLocation(3, 41, "NZ"). A
     * top-level item throws, and non-numeric ids throw `NumberFormatException`.
     */
    override fun addLocation(item: MultiLevelItem) {
        val regionId = item.parentId?.toInt() ?: throw IllegalStateException("Cannot select a region.")
        val districtId = item.id.toInt()
        val location = JobLocation(regionId, districtId, "NZ")
        withState {
            // Picking the location already set only shows a snackbar, and no name lookup is
            // started.
            if (it.personalDetails.location == location) {
                setState { copy(snackBarMessage = SnackBarMessage.LOCATION_ALREADY_EXISTS) }
                return@withState
            }
            setState {
                copy(
                    personalDetails = personalDetails.copy(location = location)
                )
            }
            addLocation(regionId, districtId)
        }
    }

    /**
     * Runs on `ioDispatcher` in `viewModelScope`. A null name leaves `localityName` unchanged, so
     * the previous name stays on screen.
     */
    private fun addLocation(regionId: Int, districtId: Int?) {
        viewModelScope.launch(ioDispatcher) {
            val regionOrDistrictNameSuspend = localitiesManager.getRegionOrDistrictNameSuspend(regionId, districtId)
            regionOrDistrictNameSuspend?.let {
                setState {
                    copy(localityName = it)
                }
            }
        }
    }

    fun save() {
        Timber.d("Profile Saving")
        withState { state ->
            // Only submit valid details when no submission has been made yet
            if (validate(state.personalDetails) && state.personalDetailSubmission == Async.Uninitialized) {
                // Also writes the derived key and name into state, so the screen shows them even
                // if the request fails.
                val personalDetailsUpdated: JobProfileBasics = updateDerivedFields(state.personalDetails)
                val profileId = state.profileId
                suspend {
                    // A profileId of -1 takes the create path; any other id updates the existing
                    // profile.
                    if (profileId == -1) {
                        profileRepository.createProfileThenUpdateBasicsThenActivate(personalDetailsUpdated)
                    } else {
                        profileRepository.updateBasicsThenActivate(profileId, personalDetailsUpdated)
                    }
                }.execute(ioDispatcher) { request ->
                    when (request) {
                        is Async.Success -> {
                            Timber.d("Profile activated")
                            // The state takes the server's id and basics. After a create, the real
                            // id replaces -1, so the next save takes the update path.
                            val profile: JobProfile = request()
                            copy(
                                profileId = profile.profileId,
                                personalDetails = profile.basics,
                                snackBarMessage = null,
                                personalDetailSubmission = Async.Success("Updated Personal Details"),
                                profileSaved = true
                            )
                        }
                        is Async.Uninitialized, is Async.Loading -> copy()
                        is Async.Error -> {
                            // `profileSaved` is set to false, and the error is kept in the
                            // submission so the guard in `save` blocks retries until it is
                            // cleared.
                            Timber.e("Error activating member's Jobs profile", request.error)
                            copy(
                                personalDetailSubmission = Async.Error(request.error),
                                snackBarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_ACTIVATING_YOUR_PROFILE,
                                profileSaved = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks every rule instead of stopping at the first failure, and always publishes the list,
     * so an empty list clears earlier errors. For example, first name "  " and no region give
     * [MISSING_FIRST_NAME, MISSING_LOCATION] and false, since whitespace-only counts as blank.
     */
    fun validate(basic: JobProfileBasics): Boolean {
        var toReturn = true
        val errors = mutableListOf<UpdatePersonalDetailsValidationError>()
        if (basic.firstName.isBlank()) {
            toReturn = false
            errors.add(UpdatePersonalDetailsValidationError.MISSING_FIRST_NAME)
        }
        if (basic.lastName.isBlank()) {
            toReturn = false
            errors.add(UpdatePersonalDetailsValidationError.MISSING_LAST_NAME)
        }
        if (basic.location.regionId == null) {
            toReturn = false
            errors.add(UpdatePersonalDetailsValidationError.MISSING_LOCATION)
        }
        setState {
            copy(validationErrors = errors)
        }
        return toReturn
    }

    private fun updateDerivedFields(personalDetail: JobProfileBasics): JobProfileBasics {
        var updatedPersonalDetails: JobProfileBasics = personalDetail.copy()
        // An existing key is kept; a blank one becomes the first name plus " profile", e.g. "Ana"
        // gives "Ana profile".
        if (updatedPersonalDetails.key.isBlank()) {
            updatedPersonalDetails = updatedPersonalDetails.copy(key = String.format("%s profile", updatedPersonalDetails.firstName))
        }
        // The full name is always rebuilt from first and last name, e.g. "Ana" and "Smith" give
        // "Ana Smith". This overwrites any earlier value.
        updatedPersonalDetails =
            updatedPersonalDetails.copy(name = String.format("%s %s", updatedPersonalDetails.firstName, updatedPersonalDetails.lastName))
        setState {
            copy(
                personalDetails = updatedPersonalDetails
            )
        }
        return updatedPersonalDetails
    }

    /**
     * Clears only the saved flag. The submission state stays, so `save` is still blocked until one
     * of the clear methods runs.
     */
    fun resetProgress() {
        setState {
            copy(profileSaved = false)
        }
    }

    /**
     * Resets the snackbar and submission so `save` can submit again. `clearSnack` below has the
     * same effect.
     */
    fun clearSubmissionState() {
        Timber.d("Profile Clearing")
        setState {
            copy(snackBarMessage = null, personalDetailSubmission = Async.Uninitialized)
        }
    }

    fun clearSnack() {
        setState {
            copy(snackBarMessage = null, personalDetailSubmission = Async.Uninitialized)
        }
    }
}
