/*
 * Drives the job profile home screen: it fetches the signed-in user's profile, then turns its raw
 * ids and values into display strings, each held in its own state field. The profile fetch result
 * goes to profileAsync through execute; the display lookups run later in a separate IO coroutine,
 * and each one writes its field with its own setState as it finishes. User actions (visibility
 * change, document fetch, CV add and remove, skill removal) call a repository and then patch the
 * captured profile in state instead of fetching it again. removeCV and removeSkill share
 * actionsAsync as a gate, so after one of them runs the other is ignored until resetActions.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.jobs.profile.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.data.repository.FileRepository
import nz.co.fenrevel.jobs.profile.data.repository.JobProfileRepository
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager
import nz.co.fenrevel.jobs.profile.feature.update.skills.data.SkillsRepository
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.util.getLocationPairSuspend
import nz.co.fenrevel.jobs.profile.util.getShortDisplayLocationSuspend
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
 * Starts from a default JobProfileHomeState and loads everything once at construction.
 */
class JobProfileHomeViewModel(
    private val jobProfileRepository: JobProfileRepository,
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
        // Every display group is requested at creation, so a logged-in user's profile is fetched
        // as soon as the ViewModel exists.
        reloadProfile(
            true, true, true, true
        )
    }

    /**
     * The profile is fetched whenever the user is logged in; the flags only choose which display
     * groups are recomputed afterwards. For example, reloadProfile(false, false, false, true)
     * fetches the profile again but refreshes only cvDisplayName. With all four flags false, only
     * profileAsync changes.
     */
    fun reloadProfile(
        loadBasics: Boolean,
        loadPreferences: Boolean,
        loadExperiences: Boolean,
        loadCv: Boolean
    ) {
        // When logged out nothing is fetched, and only profileAsync and isLoggedIn are reset; the
        // display fields keep whatever they held before.
        if (session.isLoggedIn()) {
            suspend {
                jobProfileRepository.getJobsProfile()
            }.execute(ioDispatcher) { async ->
                if (async is Async.Success && (loadBasics || loadPreferences || loadExperiences || loadCv)) {
                    // This only launches a coroutine and returns at once, so the copy below is the
                    // reducer's result. The display fields arrive later through their own setState
                    // calls and can briefly lag behind profileAsync.
                    getDisplaysForProfile(async(), loadBasics, loadPreferences, loadExperiences, loadCv)
                }
                // The reducer runs for Loading, Success and Error alike, and each sets isLoggedIn
                // to true.
                copy(
                    profileAsync = async,
                    isLoggedIn = true
                )
            }
        } else {
            setState {
                copy(profileAsync = Async.Uninitialized, isLoggedIn = false)
            }
        }
    }

    private fun getDisplaysForProfile(
        profile: JobProfile?,
        loadBasics: Boolean,
        loadPreferences: Boolean,
        loadExperiences: Boolean,
        loadCv: Boolean
    ) {
        // With no profile value nothing is launched, and the display fields keep their old values.
        profile ?: return
        // The steps run one after another in this order. The empty exception handler swallows any
        // throwable, so a failing lookup silently skips the steps after it, while fields already
        // written stay set.
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
            if (loadBasics) {
                // A null location leaves basicLocationDisplay unchanged instead of clearing it.
                profile.location?.let { getBasicLocation(it) }
            }
            if (loadPreferences) {
                getWorkLocations(profile.workLocations)
                getIndustryList(profile.industries)
                getPayValue(profile.payType, profile.payAmount)
            }
            if (loadExperiences) {
                getExperienceLocationMap(profile.workExperiences)
            }
            if (loadCv) {
                // Only the first resource of type CV is used; when there is none, getCVName clears
                // the name.
                getCVName(profile.resources?.firstOrNull { it.resourceType == JobResourceType.CV })
            }
        }
    }

    private suspend fun getCVName(jobResource: JobResource?) {
        // A missing resource clears the name rather than keeping a stale one.
        jobResource ?: run {
            setState { copy(cvDisplayName = null) }; return
        }
        val cvName = fileRepository.retrieveResourceDisplayName(jobResource)
        setState { copy(cvDisplayName = cvName) }
    }

    private suspend fun getBasicLocation(location: JobLocation) {
        val shortLocation = location.getShortDisplayLocationSuspend(localitiesManager)
        setState { copy(basicLocationDisplay = shortLocation) }
    }

    private suspend fun getWorkLocations(locations: List<WorkLocation>?) {
        // A null list gives an empty list, not null, and locations whose pair lookup returns null
        // are dropped.
        val workLocations = mutableListOf<Pair<Int, String>>()
        locations?.forEach { location ->
            location.getLocationPairSuspend(localitiesManager)?.let { workLocations.add(it) }
        }
        setState { copy(workLocationsMap = workLocations) }
    }

    private suspend fun getIndustryList(industries: List<Int>?) {
        // A null list makes industryListDisplay null, while an empty list makes it an empty
        // string. Ids [3, 7] become "name3, name7" with joinToString's default ", " separator.
        val industryNames = industries?.map {
            categoriesManager.getCategoryNameByIdSuspend(it)
        }
        setState { copy(industryListDisplay = industryNames?.joinToString()) }
    }

    private suspend fun getPayValue(payType: PayType?, payAmount: Int?) {
        // The pay text is produced only when both parts are known and the type is not UNKNOWN;
        // otherwise payValue is cleared.
        val value =
            if (payType != null && payAmount != null && payType != PayType.UNKNOWN) {
                payValueManager.getPayDisplayValueSuspend(payType, payAmount)
            } else null
        setState { copy(payValue = value) }
    }

    private suspend fun getExperienceLocationMap(experiences: List<WorkExperience>?) {
        // The map is keyed by workExperienceId. Entries lacking an id or country code are skipped,
        // a failed lookup stores a null value under its key, and a repeated id keeps the later
        // entry.
        val experienceLocationsMap = mutableMapOf<Int, Pair<Int, String>?>()
        experiences?.forEach {
            val expId = it.workExperienceId
            val countryCode = it.countryCode
            if (expId != null && countryCode != null) {
                experienceLocationsMap[expId] = JobLocation(
                    regionId = it.regionId,
                    districtId = it.districtId,
                    countryCode = countryCode
                ).getLocationPairSuspend(localitiesManager)
            }
        }
        setState { copy(experienceLocations = experienceLocationsMap) }
    }

    fun updateVisibilitySetting(newSettings: JobProfileVisibilitySettings) {
        // A visibility change needs a loaded profile; without one it only shows the failure
        // snackbar.
        withState { currentState ->
            val currentProfile = currentState.profileAsync() ?: run {
                setState {
                    copy(snackBarMessage = SnackBarMessage.FAILED_TO_UPDATE_VISIBILITY)
                }; return@withState
            }
            // On success the captured profile is stored with the new settings and nothing is
            // fetched again. Any change made to profileAsync while the call runs is overwritten.
            // Loading and other states leave the state as it is.
            suspend {
                jobProfileRepository.updateVisibilitySetting(newSettings)
            }.execute { async ->
                when (async) {
                    is Async.Success -> copy(
                        profileAsync = Async.Success(
                            currentProfile.copy(
                                savedSettings = JobProfileSettings(newSettings)
                            )
                        )
                    )
                    is Async.Error -> copy(
                        snackBarMessage = SnackBarMessage.FAILED_TO_UPDATE_VISIBILITY
                    )
                    else -> copy()
                }
            }
        }
    }

    fun clearSnack() {
        // Clears the current message once it has been handled.
        setState { copy(snackBarMessage = null) }
    }

    fun errorOpeningFile() {
        setState { copy(snackBarMessage = SnackBarMessage.UNABLE_TO_VIEW_FILE) }
    }

    fun deleteTempDir(documentsTempDir: File) {
        // Deletion runs on the IO dispatcher and its result is not observed.
        viewModelScope.launch(ioDispatcher) {
            fileRepository.deleteTempDir(documentsTempDir)
        }
    }

    fun getDocument(
        profileId: Int,
        resourceId: Int,
        documentsTempDir: File
    ) {
        withState {
            // The document is fetched unless a fetch is already running. Calls made while a fetch
            // is running are ignored.
            if (it.documentAsync !is Async.Loading) {
                // The snackbar keeps its value while loading or once a non-null document arrives.
                // An error, or a result with no value, sets UNABLE_TO_VIEW_FILE.
                suspend {
                    fileRepository.getDocument(
                        profileId,
                        resourceId,
                        documentsTempDir
                    )
                }.execute { async ->
                    copy(
                        documentAsync = async,
                        snackBarMessage = if (async is Async.Loading || async() != null) it.snackBarMessage else SnackBarMessage.UNABLE_TO_VIEW_FILE
                    )
                }
            }
        }
    }

    /**
     * The CV resource's key is the saved document id as text. The profile comes from the state
     * captured at call time, and nothing happens when it is not loaded.
     */
    fun addCV(document: Document) {
        withState { initialState ->
            val cvResource = JobResource(
                locationType = JobResourceLocation.INTERNAL,
                resourceType = JobResourceType.CV,
                resourceKey = document.savedDocumentId.toString()
            )
            // This work is not tracked in actionsAsync or the snackbar, and profileAsync is not
            // changed here. getCVName runs only after addResource returns and sets the display
            // name from the new resource.
            viewModelScope.launch(ioDispatcher) {
                val currentProfile = initialState.profileAsync() ?: return@launch
                jobProfileRepository.addResource(currentProfile, cvResource, document)
                getCVName(cvResource)
            }
        }
    }

    /**
     * The gate lets a removal start only while actionsAsync is Uninitialized. Each result, Success
     * or Error, stays stored until resetActions, so a second removal is ignored until then.
     */
    fun removeCV(fileId: Int) {
        withState { initialState ->
            if (initialState.actionsAsync is Async.Uninitialized) {
                val currentProfile = initialState.profileAsync() ?: return@withState
                suspend {
                    jobProfileRepository.removeResource(currentProfile, fileId)
                }.execute { async ->
                    val refreshedProfileResource = currentProfile.copy(
                        resources = currentProfile.resources?.filter { resource -> resource.resourceId != fileId }
                    )
                    // On success the profile loses every resource with that id, and cvDisplayName
                    // is cleared whether or not the removed file was the CV. Other states restore
                    // the captured profileAsync, and an error shows UNABLE_TO_DELETE_FILE.
                    copy(
                        profileAsync = if (async is Async.Success) Async.Success(refreshedProfileResource) else initialState.profileAsync,
                        actionsAsync = async,
                        snackBarMessage = when (async) {
                            is Async.Error -> SnackBarMessage.UNABLE_TO_DELETE_FILE
                            else -> initialState.snackBarMessage
                        },
                        cvDisplayName = if (async is Async.Success) null else cvDisplayName
                    )
                }
            }
        }
    }

    fun setPromptedWizard() {
        setState { copy(promptedWizard = true) }
    }

    fun resetActions() {
        // Reopens the gate used by removeCV and removeSkill.
        setState { copy(actionsAsync = Async.Uninitialized) }
    }

    fun removeSkill(skillId: Int) {
        // The click is logged before the gate check, so removals that are ignored still send the
        // event.
        sendRemoveSkillEvent()
        withState {
            if (it.actionsAsync is Async.Uninitialized) {
                val currentProfile = it.profileAsync() ?: return@withState
                suspend {
                    skillsRepository.deleteSkill(skillId)
                }.execute { async ->
                    val isDeleted = async() == true
                    val updatedProfile = currentProfile.copy(
                        skills = currentProfile.skills?.toMutableList()?.filter { skill -> skill.skillId != skillId }
                    )
                    copy(
                        profileAsync = if (async is Async.Success && isDeleted) Async.Success(updatedProfile) else it.profileAsync,
                        actionsAsync = async,
                        snackBarMessage = if (async !is Async.Error && (async !is Async.Success || isDeleted)) {
                            it.snackBarMessage
                        } else {
                            SnackBarMessage.UNABLE_TO_DELETE_SKILL
                        }
                    )
                }
            }
        }
    }

    fun sendPullToRefreshEvent() {
        // Logs the refresh event under the screen name "profile".
        analyticsLogger.sendPullToRefreshEvent("profile")
    }

    fun sendEditSkillEvent() {
        // Button clicks are logged under screen "profile" with a fixed element id for each button.
        analyticsLogger.sendButtonClickEvent("profile", "profile-edit-skills", ProfileGenericClickAction)
    }

    fun sendRemoveSkillEvent() {
        analyticsLogger.sendButtonClickEvent("profile", "profile-delete-skill", ProfileGenericClickAction)
    }

    /**
     * The profile id is passed to the logger as given.
     */
    fun sendAddSilverPreferenceEvent(profileId: Int) {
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
        // Unlike the other tier and section events, this one accepts a null profile id.
        analyticsLogger.sendTierExplanationEvent(profileId)
    }

    fun sendLoginEvent() {
        analyticsLogger.sendButtonClickEvent("profile", "profile-login", ProfileGenericClickAction)
    }

    fun sendRegisterEvent() {
        analyticsLogger.sendButtonClickEvent("profile", "profile-register", ProfileGenericClickAction)
    }
}
