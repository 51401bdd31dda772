/*
 * Loads the signed-in user's job profile and turns its raw ids into display text in
 * JobProfileHomeState, such as location names, industry names, a pay string and the CV file name.
 * On creation, reloadProfile fetches the profile; each Success then starts one background
 * coroutine that resolves the chosen sections in turn, and each step writes its own state field.
 * Edits (visibility, adding or removing a CV, deleting a skill) either patch profileAsync in place
 * or fetch it again, and failures show up in snackBarMessage until clearSnack runs. removeCV and
 * removeSkill share actionsAsync as a lock that stays closed until resetActions is called. The
 * analytics methods only pass fixed screen and button names or ids on to the logger.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async.Error
import nz.co.fenrevel.chassis.Async.Loading
import nz.co.fenrevel.chassis.Async.Success
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.data.repository.FileRepository
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileSessionManager
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.data.SkillsRepository
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage.ADDED_FILE
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage.FAILED_TO_UPDATE_VISIBILITY
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage.UNABLE_TO_ADD_FILE
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage.UNABLE_TO_DELETE_FILE
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage.UNABLE_TO_DELETE_SKILL
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage.UNABLE_TO_VIEW_FILE
import nz.co.fenrevel.jobs.profile.legacy.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.legacy.util.getLocationPairSuspend
import nz.co.fenrevel.jobs.profile.legacy.util.getShortDisplayLocationSuspend
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileSettings
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobResourceLocation
import nz.co.fenrevel.wrapper.model.JobResourceType
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkLocation

/**
 * Repository calls and display lookups run on ioDispatcher; the state starts as a default
 * JobProfileHomeState.
 */
internal class JobProfileHomeViewModel(
    private val jobsProfileRepository: JobProfileRepository,
    private val session: JobsProfileSessionManager,
    private val payValueManager: PayValueManager,
    private val categoriesManager: JobsProfileCategoriesManager,
    private var fileRepository: FileRepository,
    private var skillsRepository: SkillsRepository,
    private var localitiesManager: JobsProfileLocalitiesManagerApi,
    private var analyticsLogger: JobsProfileAnalyticsLogger,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<JobProfileHomeState>(JobProfileHomeState()) {

    init {
        // The first load resolves every section, so all display fields get filled once a profile
        // arrives.
        reloadProfile(
            loadBasics = true,
            loadPreferences = true,
            loadExperiences = true,
            loadCv = true
        )
    }

    private fun getDisplaysForProfile(
        profile: JobProfile?,
        loadBasics: Boolean,
        loadPreferences: Boolean,
        loadExperiences: Boolean,
        loadCv: Boolean
    ) {
        // With no profile, nothing is launched and the display fields keep their earlier values.
        profile ?: return
        // Display lookups are best effort, failures are swallowed by the handler
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
            // The steps run one after another in a single coroutine, so an exception in one step
            // skips all later steps. For example, a failing basic-location lookup leaves the pay
            // and CV fields untouched.
            if (loadBasics) {
                getBasicLocation(profile.basics.location)
            }
            if (loadPreferences) {
                val preferences = profile.workPreference
                getWorkLocations(preferences?.locations)
                getIndustryList(preferences?.industries)
                getPayValue(preferences?.payType, preferences?.payAmount)
            }
            if (loadExperiences) {
                getExperienceLocationMap(profile.workExperiences)
            }
            if (loadCv) {
                // Only the first CV-type resource is used; with none, getCVName sets the name to
                // null.
                getCVName(profile.resources?.firstOrNull { it.type == JobResourceType.CV })
            }
        }
    }

    fun reloadProfile(
        loadBasics: Boolean,
        loadPreferences: Boolean,
        loadExperiences: Boolean,
        loadCv: Boolean
    ) {
        if (session.isLoggedIn()) {
            // The reducer runs for each Async value that execute delivers. It writes that value
            // into profileAsync as it is.
            suspend { jobsProfileRepository.getJobsProfile() }.execute(ioDispatcher) {
                // Lookups start only when the fetch succeeds and at least one flag is set. addCV
                // passes only loadCv, so it refreshes just the CV name and leaves the other
                // display fields as they were.
                if (it is Success && (loadBasics || loadPreferences || loadExperiences || loadCv)) {
                    getDisplaysForProfile(
                        profile = it(),
                        loadBasics = loadBasics,
                        loadPreferences = loadPreferences,
                        loadExperiences = loadExperiences,
                        loadCv = loadCv
                    )
                }
                // isLoggedIn is set to true while loading and after an error as well, not only on
                // success.
                copy(profileAsync = it, isLoggedIn = true)
            }
        } else {
            // When logged out, the profile is reset, but display fields such as payValue keep
            // their last values.
            setState {
                copy(profileAsync = Uninitialized, isLoggedIn = false)
            }
        }
    }

    private suspend fun getCVName(jobResource: JobResource?) {
        if (jobResource == null) {
            setState {
                copy(cvDocumentName = null)
            }
            return
        }

        // The display name comes from the file repository, not from the resource key.
        val name = fileRepository.retrieveResourceDisplayName(jobResource)

        setState {
            copy(cvDocumentName = name)
        }
    }

    private suspend fun getBasicLocation(location: JobLocation) {
        val display = location.getShortDisplayLocationSuspend(localitiesManager)
        setState {
            copy(detailLocationDisplay = display)
        }
    }

    private suspend fun getWorkLocations(locations: List<WorkLocation>?) {
        val displays = mutableListOf<Pair<String, String?>>()

        // A null list ends as an empty list rather than null. A location whose pair resolves to
        // null is dropped, so three locations with one unresolved give two entries.
        locations?.forEach {
            val pair = it.getLocationPairSuspend(localitiesManager)

            if (pair != null) {
                displays.add(pair)
            }
        }

        setState {
            copy(nextRoleLocationList = displays)
        }
    }

    private suspend fun getIndustryList(industries: List<Int>?) {
        // Each industry id is looked up one by one and joined with joinToString's default ", "
        // separator. For example, [3, 7] gives "NameA, NameB", and a null list gives a null
        // display.
        val industryList = industries?.map {
            categoriesManager.getCategoryNameByIdSuspend(it)
        }?.joinToString()

        setState {
            copy(industryDisplay = industryList)
        }
    }

    private suspend fun getPayValue(payType: PayType?, payAmount: Int?) {
        val payDisplayValue =
            if (payAmount != null && payType != null && payType != PayType.UNKNOWN) {
                payValueManager.getPayDisplayValueSuspend(
                    payType,
                    payAmount
                )
            } else {
                null
            }
        setState {
            copy(payValue = payDisplayValue)
        }
    }

    private suspend fun getExperienceLocationMap(experiences: List<WorkExperience>?) {
        // The map is keyed by workExperienceId. Values can be null when the location pair cannot
        // be resolved.
        val map = mutableMapOf<Int, Pair<String, String?>?>()

        experiences?.forEach { experience ->
            val id = experience.workExperienceId
            val countryCode = experience.countryCode

            // Experiences with no id or no country code are left out of the map entirely.
            if (id != null && countryCode != null) {
                val location = JobLocation(
                    experience.regionId,
                    experience.districtId,
                    countryCode
                )
                map[id] = location.getLocationPairSuspend(localitiesManager)
            }
        }

        setState {
            copy(experienceLocationDisplayMap = map)
        }
    }

    /**
     * Reads the current state at call time; with no loaded profile, it shows the failure message
     * at once.
     */
    fun updateVisibilitySetting(newSettings: JobProfileVisibilitySettings) = withState(this) {
        val currentProfile = it.profileAsync()

        if (currentProfile != null) {
            // check throws IllegalStateException when the repository returns false, so a rejected
            // update arrives as an Error and shows the snackbar. This call uses execute's default
            // dispatcher.
            suspend { check(jobsProfileRepository.updateProfileVisibility(currentProfile.profileId, newSettings)) }.execute { result ->
                if (result is Success) {
                    // On success, the profile held in state is updated locally with the new
                    // visibility, without fetching it again.
                    copy(
                        profileAsync =
                        Success(
                            currentProfile.copy(
                                settings = JobProfileSettings(
                                    visibilitySettings = newSettings
                                )
                            )
                        )
                    )
                } else if (result is Error) {
                    copy(snackBarMessage = FAILED_TO_UPDATE_VISIBILITY)
                } else {
                    // Any other value, such as Loading, leaves the state unchanged.
                    copy()
                }
            }
        } else {
            setState { copy(snackBarMessage = FAILED_TO_UPDATE_VISIBILITY) }
        }
    }

    fun clearSnack() {
        setState { copy(snackBarMessage = null) }
    }

    fun errorOpeningFile() {
        setState { copy(snackBarMessage = UNABLE_TO_VIEW_FILE) }
    }

    /**
     * The directory is deleted on the IO dispatcher, and the result of deleteRecursively is
     * ignored.
     */
    fun deleteTempDir(documentsTempDir: File) {
        viewModelScope.launch(ioDispatcher) {
            documentsTempDir.deleteRecursively()
        }
    }

    fun getDocument(profileId: Int, resourceId: Int, documentsTempDir: File) = withState(this) {
        // Acts as a guard: calls made while a fetch is running are ignored.
        if (it.documentAsync !is Loading) {
            // After the fetch finishes, a null document value shows UNABLE_TO_VIEW_FILE. Otherwise
            // the snackbar message read when getDocument was called is written back.
            suspend { fileRepository.getDocument(profileId, resourceId, documentsTempDir) }.execute { documentAsync ->
                copy(
                    documentAsync = documentAsync,
                    snackBarMessage = if (documentAsync !is Loading && documentAsync() == null) UNABLE_TO_VIEW_FILE else it.snackBarMessage
                )
            }
        }
    }

    fun addCV(document: Document) = withState(this) {
        // Without a loaded profile, the CV is dropped silently and no message is shown.
        val profileId = it.profileAsync()?.profileId ?: return@withState
        // The saved document id is stored as a string key on an INTERNAL resource of type CV.
        val resource = JobResource(
            resourceKey = document.savedDocumentId.toString(),
            type = JobResourceType.CV,
            location = JobResourceLocation.INTERNAL
        )
        viewModelScope.launch(ioDispatcher) {
            // A null response or a result that is not a success both count as failure.
            val result = fileRepository.addResource(profileId, resource)?.isSuccess == true

            if (result) {
                // This fetches the whole profile again through execute, but only the CV name is
                // looked up afresh.
                reloadProfile(
                    loadBasics = false,
                    loadPreferences = false,
                    loadExperiences = false,
                    loadCv = true
                )
            }

            // The message is set right away, so ADDED_FILE can appear before the reload has
            // finished.
            setState {
                copy(
                    snackBarMessage = if (!result) UNABLE_TO_ADD_FILE else ADDED_FILE
                )
            }
        }
    }

    fun removeCV(fileId: Int) = withState(this) {
        // The call is ignored while an earlier remove action is still stored; resetActions opens
        // the lock again.
        if (it.actionsAsync is Uninitialized) {
            val currentProfile = it.profileAsync() ?: return@withState

            suspend {
                // On success, every CV-type resource is removed from the local profile, not only
                // the one matching fileId, and the CV name is cleared.
                fileRepository.deleteResource(currentProfile.profileId, fileId)
            }.execute { result ->
                copy(
                    actionsAsync = result,
                    profileAsync = if (result is Success) Success(
                        currentProfile.copy(
                            resources = currentProfile.resources?.filterNot { resource -> resource.type == JobResourceType.CV }
                        )
                    ) else it.profileAsync,
                    snackBarMessage = if (result is Error) UNABLE_TO_DELETE_FILE else it.snackBarMessage,
                    cvDocumentName = if (result is Success) null else cvDocumentName
                )
            }
        }
    }

    /**
     * Marks that the wizard prompt has been shown, so the UI can check the flag.
     */
    fun setPromptedWizard() {
        setState {
            copy(promptedWizard = true)
        }
    }

    /**
     * Must be called after removeCV or removeSkill finishes, or any later remove call is ignored.
     */
    fun resetActions() {
        setState {
            copy(actionsAsync = Uninitialized)
        }
    }

    fun removeSkill(skillId: Int) {
        // The analytics event is sent before the guard runs, so it is logged even when the
        // deletion is skipped.
        sendRemoveSkillEvent()
        withState(this) {
            if (it.actionsAsync is Uninitialized) {
                val currentProfile = it.profileAsync() ?: return@withState

                // A Success(false) counts as failure: the profile is left as it is, actionsAsync
                // becomes Success, and UNABLE_TO_DELETE_SKILL is shown.
                suspend { skillsRepository.throwableDeleteSkill(currentProfile.profileId, skillId) }.execute { result ->
                    val noLongerHasSkill = result() == true

                    copy(
                        profileAsync = if (result is Success && noLongerHasSkill) Success(
                            currentProfile.copy(
                                skills = currentProfile.skills?.filter { jobSkill ->
                                    jobSkill.skillId == null || jobSkill.skillId != skillId
                                }
                            )
                        ) else it.profileAsync,
                        actionsAsync = result,
                        snackBarMessage = if (result is Error || (result is Success && !noLongerHasSkill)) UNABLE_TO_DELETE_SKILL else it.snackBarMessage
                    )
                }
            }
        }
    }

    fun sendPullToRefreshEvent() {
        // Pull-to-refresh is logged under the "profile" screen name.
        analyticsLogger.sendPullToRefreshEvent("profile")
    }

    fun sendEditSkillEvent() {
        // Button clicks use the screen "profile", a fixed button name and the generic click
        // action.
        analyticsLogger.sendButtonClickEvent(
            "profile",
            "profile-edit-skills",
            ProfileGenericClickAction
        )
    }

    fun sendRemoveSkillEvent() {
        analyticsLogger.sendButtonClickEvent(
            "profile",
            "profile-delete-skill",
            ProfileGenericClickAction
        )
    }

    fun sendAddSilverPreferenceEvent(profileId: Int) {
        // The tier-specific add events below only forward the profile id to the logger.
        analyticsLogger.sendAddSilverPreferenceEvent(profileId)
    }

    fun sendAddWorkExperienceEvent(profileId: Int) {
        analyticsLogger.sendAddWorkExperienceEvent(profileId)
    }

    fun sendAddSkillsEvent(profileId: Int) {
        analyticsLogger.sendAddSkillsEvent(profileId)
    }

    fun sendAddGoldPreferenceEvent(profileId: Int) {
        analyticsLogger.sendAddGoldPreferenceEvent(profileId)
    }

    fun sendAddSummaryEvent(profileId: Int) {
        analyticsLogger.sendAddSummaryEvent(profileId)
    }

    fun sendTierExplanationEvent(profileId: Int?) {
        // profileId may be null here, for example when no profile has loaded yet.
        analyticsLogger.sendTierExplanationEvent(profileId)
    }

    fun sendLoginEvent() {
        // The login and register clicks are logged the same way as the skill buttons above.
        analyticsLogger.sendButtonClickEvent(
            "profile",
            "profile-login",
            ProfileGenericClickAction
        )
    }

    fun sendRegisterEvent() {
        analyticsLogger.sendButtonClickEvent(
            "profile",
            "profile-register",
            ProfileGenericClickAction
        )
    }
}
