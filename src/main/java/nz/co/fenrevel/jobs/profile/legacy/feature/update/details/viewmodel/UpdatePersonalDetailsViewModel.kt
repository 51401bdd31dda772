/*
 * Holds a job profile's personal details (names, job title, phone and location) in one immutable
 * state, lets the screen edit them, and then validates and saves them. The state is seeded once,
 * either from the repository through setBasicsFromBackEnd or from the caller through setBasics.
 * After that, each update method swaps in a copied JobProfileBasics. Choosing a location also
 * starts a lookup on ioDispatcher that fills locationDisplay. save checks the details, fills in
 * the derived key and name, and then creates or updates the profile. After any result,
 * clearSubmissionState or clearSnack must reset the submission before save will run again.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdatePersonalDetailsChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.PhoneNumber

/**
 * Implements UpdatePersonalDetailsChildHandler.PersonalDetailsUpdater through the public
 * addLocation(item) override.
 */
class UpdatePersonalDetailsViewModel(
    private val localitiesManager: JobsProfileLocalitiesManagerApi,
    internal val profileRepository: JobProfileRepository,
    internal val profileCreator: ProfileCreator,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfigManager: JobsProfileRemoteConfigManager,
    private val logger: Logger,
) :
    ChassisViewModel<UpdatePersonalDetailsState>(UpdatePersonalDetailsState()),
    UpdatePersonalDetailsChildHandler.PersonalDetailsUpdater {

    /**
     * Loads at most once per successful pass. Only a Success result sets firstPassCompleted, so
     * after an error or a null profile a later call tries the repository again.
     */
    fun setBasicsFromBackEnd(hideNavigation: Boolean) = withState(this) { state ->
        if (!state.firstPassCompleted) {
            suspend {
                profileRepository.getProfileOrCreateLocalTemp(profileCreator)
            }.execute(ioDispatcher) { async ->
                when {
                    async is Async.Error -> copy(
                        snackbarMessage = SnackBarMessage.UNABLE_TO_GET_PROFILE,
                        hideNavigation = hideNavigation,
                    )
                    // While the request is pending, copy() leaves the state as it is.
                    async is Async.Loading || async == Async.Uninitialized -> copy()
                    async is Async.Success && async() != null -> {
                        val profile = async()!!
                        // A stored region starts the name lookup for locationDisplay. districtId
                        // may be null, and then only the region is looked up.
                        profile.basics.location.regionId?.let {
                            addLocation(
                                it,
                                profile.basics.location.districtId
                            )
                        }
                        copy(
                            profileId = profile.profileId,
                            personalDetails = profile.basics,
                            hideNavigation = hideNavigation,
                            firstPassCompleted = true,
                        )
                    }
                    else -> copy(
                        snackbarMessage = SnackBarMessage.UNABLE_TO_GET_PROFILE,
                        hideNavigation = hideNavigation,
                    )
                }
            }
        }
    }

    /**
     * Marks firstPassCompleted even when personalDetails is null, which stops any later
     * setBasicsFromBackEnd call from loading. A null argument keeps whatever details the state
     * already holds.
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
        // The display-name lookup runs only when the given details carry a regionId.
        personalDetails?.location?.regionId?.let { addLocation(it, personalDetails.location.districtId) }
    }

    fun updateFirstName(newName: String) {
        setState { copy(personalDetails = personalDetails.copy(firstName = newName)) }
    }

    fun updateLastName(newName: String) {
        setState { copy(personalDetails = personalDetails.copy(lastName = newName)) }
    }

    fun updateJobTitle(newTitle: String) {
        setState { copy(personalDetails = personalDetails.copy(label = newTitle)) }
    }

    /**
     * With no phone yet, this builds a new PhoneNumber with an empty number. For example, prefix
     * "021" on a null phone gives PhoneNumber("021", "").
     */
    fun updatePrefix(newPrefix: String) {
        setState {
            copy(
                personalDetails = personalDetails.copy(
                    phone = personalDetails.phone?.copy(prefix = newPrefix)
                        ?: PhoneNumber(prefix = newPrefix, number = "")
                )
            )
        }
    }

    /**
     * With no phone yet, this builds one with a null prefix, so "5551234" gives PhoneNumber(null,
     * "5551234").
     */
    fun updateNumber(newNumber: String) {
        setState {
            copy(
                personalDetails = personalDetails.copy(
                    phone = personalDetails.phone?.copy(number = newNumber) ?: PhoneNumber(prefix = null, number = newNumber)
                )
            )
        }
    }

    /**
     * Only accepts items that have a parentId, which is read as the region with item.id as the
     * district. For example, parentId "2" and id "15" give JobLocation(2, 15, "NZ"). An item with
     * no parent throws, and a non-numeric id makes toInt throw NumberFormatException.
     */
    override fun addLocation(item: MultiLevelItem) {
        val parentId = item.parentId
        if (parentId != null) {
            val regionId = parentId.toInt()
            val districtId = item.id.toInt()
            val location = JobLocation(regionId = regionId, districtId = districtId, countryCode = "NZ")
            withState(this) {
                // Picking the location already set shows a snackbar and skips both the state
                // change and the name lookup.
                if (it.personalDetails.location == location) {
                    setState { copy(snackbarMessage = SnackBarMessage.LOCATION_ALREADY_EXISTS) }
                } else {
                    setState { copy(personalDetails = personalDetails.copy(location = location)) }
                    addLocation(regionId, districtId)
                }
            }
        } else {
            throw IllegalStateException("Cannot select a region.")
        }
    }

    /**
     * Resolves the region or district name off the main thread. A null name leaves the old
     * locationDisplay in place.
     */
    private fun addLocation(regionId: Int, districtId: Int?) {
        viewModelScope.launch(ioDispatcher) {
            val name = localitiesManager.getRegionOrDistrictNameSuspend(
                regionId = regionId,
                districtId = districtId
            )
            name?.let { setState { copy(locationDisplay = it) } }
        }
    }

    /**
     * Returns the visibility "learn more" URL straight from remote config.
     */
    fun getLearnMoreURL(): String = remoteConfigManager.visibilityLearnMoreURL

    fun save() {
        logger.log(Log.DEBUG, "UpdatePersonalDetailsVM", "Profile Saving")
        withState(this) {
            // Runs only when validation passes and personalDetailSubmission is Uninitialized. A
            // Success or Error result replaces that value, so later saves are skipped until
            // clearSubmissionState or clearSnack resets it.
            if (validate(it.personalDetails) && it.personalDetailSubmission == Async.Uninitialized) {
                // Also writes the derived fields into the state, so the screen shows them before
                // the request returns.
                val basics = updateDerivedFields(it.personalDetails)
                val profileId = it.profileId

                suspend {
                    // A profileId of -1 takes the create path. Any other id updates that existing
                    // profile.
                    if (profileId == -1) {
                        profileRepository.createProfileThenUpdateBasicsThenActivate(
                            basics = basics
                        )
                    } else {
                        profileRepository.updateBasicsThenActivate(
                            id = profileId,
                            basics = basics
                        )
                    }
                }.execute(ioDispatcher) { async ->
                    when (async) {
                        is Async.Success -> {
                            logger.log(Log.DEBUG, "UpdatePersonalDetailsVM", "Profile activated")
                            // Takes the id and basics returned by the repository, so a newly
                            // created profile's real id is used by later saves instead of -1.
                            copy(
                                profileId = async().profileId,
                                personalDetails = async().basics,
                                snackbarMessage = null,
                                personalDetailSubmission = Async.Success("Updated Personal Details"),
                                profileSaved = true
                            )
                        }
                        is Async.Error -> {
                            logger.logException(
                                Log.ERROR,
                                "UpdatePersonalDetailsVM",
                                "Error activating member's Jobs profile",
                                async.error
                            )
                            // The edited personalDetails are kept, so the user can retry after the
                            // submission state is cleared.
                            copy(
                                snackbarMessage = SnackBarMessage.THERE_WAS_A_PROBLEM_ACTIVATING_YOUR_PROFILE,
                                personalDetailSubmission = Async.Error(async.error),
                                profileSaved = false
                            )
                        }
                        else -> {
                            // Loading and Uninitialized results leave the state unchanged.
                            copy()
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks every rule rather than stopping at the first failure. For example, a blank first name
     * with a null regionId records [MISSING_FIRST_NAME, MISSING_LOCATION] and returns false. A
     * whitespace-only name counts as blank.
     */
    fun validate(basic: JobProfileBasics): Boolean {
        val errors = mutableListOf<UpdatePersonalDetailsValidationError>()
        var valid = true
        if (basic.firstName.isBlank()) {
            errors.add(UpdatePersonalDetailsValidationError.MISSING_FIRST_NAME)
            valid = false
        }
        if (basic.lastName.isBlank()) {
            errors.add(UpdatePersonalDetailsValidationError.MISSING_LAST_NAME)
            valid = false
        }
        when {
            basic.location.regionId == null -> {
                errors.add(UpdatePersonalDetailsValidationError.MISSING_LOCATION)
                valid = false
            }
        }
        // Always writes the list, even when it is empty, so errors left from an earlier check are
        // cleared.
        setState { copy(validationErrors = errors) }
        return valid
    }

    /**
     * Updates the key and name before saving, since both are derived from data that the user
     * has manually entered.
     */
    private fun updateDerivedFields(basic: JobProfileBasics): JobProfileBasics {
        var updatedBasics = basic.copy()
        // A key that is already set is kept. Only a blank key gets the default, so a first name of
        // "Ana" gives "Ana profile".
        if (updatedBasics.key.isBlank()) {
            updatedBasics = updatedBasics.copy(key = "%s profile".format(updatedBasics.firstName))
        }
        // The name is always rebuilt from the current names, so "Ana" and "Smith" give "Ana
        // Smith", replacing any earlier value.
        updatedBasics = updatedBasics.copy(name = "%s %s".format(updatedBasics.firstName, updatedBasics.lastName))
        setState { copy(personalDetails = updatedBasics) }
        return updatedBasics
    }

    /**
     * Clears only profileSaved. The submission state and snackbar are left as they are.
     */
    fun resetProgress() {
        setState {
            copy(
                profileSaved = false
            )
        }
    }

    /**
     * Resets the same fields as clearSnack and also logs. Either one re-enables save after a
     * result.
     */
    fun clearSubmissionState() {
        logger.log(Log.DEBUG, "UpdatePersonalDetailsVM", "Profile Clearing")

        setState {
            copy(
                snackbarMessage = null,
                personalDetailSubmission = Async.Uninitialized
            )
        }
    }

    fun clearSnack() =
        setState {
            copy(
                snackbarMessage = null,
                personalDetailSubmission = Async.Uninitialized
            )
        }

    companion object
}
