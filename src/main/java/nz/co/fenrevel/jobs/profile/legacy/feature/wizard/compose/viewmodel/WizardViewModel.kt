/*
 * Runs a multi-page job-profile wizard by keeping one WizardState and changing it only through
 * setState and withState. Application questions for a listing and the member's job profile are
 * fetched on ioDispatcher, and their progress is stored as Async values. Questions and page
 * progress are also exposed as flows for QuestionApplicationHandler. setIsOnApplyAndListingId has
 * to run before getQuestionsFromBackEnd, which does nothing without a listing id. finishProfile
 * either succeeds at once for an apply-only profile or sets the profile status to Active through
 * ProfileManager.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.viewmodel

import android.util.Log

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Error
import nz.co.fenrevel.chassis.Async.Loading
import nz.co.fenrevel.chassis.Async.Success
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileSuccessAction
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.questions.ApplicationQuestionRepository
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.PageType
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.legacy.ui.QuestionApplicationHandler
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestionAnswer
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails

/**
 * Also acts as the QuestionApplicationHandler for the question pages, sharing answers and page
 * progress with them through the same state.
 */
class WizardViewModel(
    private val profileManager: ProfileManager,
    private val profileRepository: JobProfileRepository,
    private val questionRepository: ApplicationQuestionRepository,
    private val analyticsLogger: JobsProfileAnalyticsLogger,
    private val profileCreator: ProfileCreator,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger
) : ChassisViewModel<WizardState>(WizardState()), QuestionApplicationHandler {

    fun setIsOnApplyAndListingId(isOnApply: Boolean, listingId: String?) {
        withState(this) { state ->
            if (state.listingId == Uninitialized) {
                setState {
                    copy(
                        isOnApply = isOnApply,
                        listingId = Success(listingId)
                    )
                }
            }
        }
    }

    fun getQuestionsFromBackEnd() {
        withState(this) { state ->
            if (state.applicationQuestions !is Success && state.applicationQuestions !is Loading) {
                val listingId = state.listingId.invoke() ?: return@withState
                // Loading is set before the call starts, so a second call made meanwhile sees
                // Loading and stops at the guard above.
                setState { copy(applicationQuestions = Loading()) }
                // The reducer below receives each Async state of the call, and both branches store
                // it; only an Error is logged first.
                suspend {
                    questionRepository.retrieveJobApplicationDetails(listingId)
                }.execute(ioDispatcher) { newState ->
                    if (newState is Error) {
                        logger.logException(
                            Log.ERROR,
                            "WizardViewModel",
                            "Error fetching job application questions",
                            newState.error
                        )
                        copy(applicationQuestions = newState)
                    } else {
                        copy(applicationQuestions = newState)
                    }
                }
            }
        }
    }

    fun setUpEmptyJobs() {
        withState(this) { state ->
            if (state.jobProfile !is Loading && (state.jobProfile !is Success || state.jobProfile.invoke() == null)) {
                setState { copy(jobProfile = Loading(), applyOnly = false) }
                suspend {
                    profileRepository.getJobsProfile()
                }.execute(ioDispatcher) { newState ->
                    when {
                        newState is Success -> {
                            val profile = newState.invoke()
                            if (profile == null) {
                                // With no stored profile, a new one is built from the session and
                                // applyOnly stays false.
                                copy(jobProfile = Success(profileCreator.createProfileFromSession()), applyOnly = false)
                            } else {
                                // applyOnly is true only when the status is Active and
                                // isMinimumQualityAchieved is exactly true; a null quality gives
                                // false.
                                copy(
                                    jobProfile = newState,
                                    applyOnly = profile.properties?.status == JobProfileStatus.Active &&
                                            profile.properties?.jobProfileMinimumQuality?.isMinimumQualityAchieved == true
                                )
                            }
                        }
                        // Uninitialized and Loading leave the state as it is, so the Loading set
                        // before the call remains until a Success or Error arrives.
                        newState is Uninitialized -> copy()
                        newState is Loading -> copy()
                        else -> copy(jobProfile = newState, applyOnly = false)
                    }
                }
            }
        }
    }

    /**
     * An Error passes on only its error and not any earlier value.
     */
    override val questions: Flow<Async<JobApplicationDetails>>
        get() = stateFlow.map { state ->
            // A request that found no details counts as nothing loaded.
            when (val questions = state.applicationQuestions) {
                is Success -> questions()?.let { Success(it) } ?: Uninitialized
                is Loading -> Loading()
                is Error -> Error(questions.error)
                else -> Uninitialized
            }
        }

    /**
     * Emits the start field on every state change; null means no move to a next page is in
     * progress.
     */
    override fun next(): Flow<PageType?> {
        return stateFlow.map { it.startProgressToNextPageFrom }
    }

    fun finishProfile() {
        withState(this) { state ->
            if (state.applyOnly == true) {
                setState { copy(finishState = Success(true)) }
                return@withState
            }
            // With no profile, finishState is left unchanged.
            val profile = state.jobProfile.invoke() ?: return@withState
            val id = profile.profileId
            setState { copy(finishState = Loading()) }
            // The analytics event depends on work experience; null and an empty list both count as
            // none.
            if (!profile.workExperiences.isNullOrEmpty()) {
                analyticsLogger.sendSubmitCreateProfileEvent(
                    "profileWizard",
                    if (state.isOnApply == true) "apply" else "profile"
                )
            } else {
                analyticsLogger.sendSubmitCreateProfileWithNoExperienceEvent(
                    "profileWizard",
                    if (state.isOnApply == true) "apply" else "profile"
                )
            }
            viewModelScope.launch(ioDispatcher) {
                // Only the status changes to Active; the existing quality and tier details are
                // sent back unchanged.
                val request = JobProfileProperties(
                    status = JobProfileStatus.Active,
                    jobProfileMinimumQuality = profile.properties?.jobProfileMinimumQuality,
                    jobProfileTierDetails = profile.properties?.jobProfileTierDetails
                )
                val result = profileManager.updateProfilePropertiesSuspend(id, request)
                when (result) {
                    is Success -> {
                        // A Success whose payload is null or has isSuccess false still ends as
                        // finishState Success(false), and its error is logged.
                        val result0 = result.invoke()?.isSuccess == true
                        if (!result0) {
                            logger.log(
                                Log.ERROR, "WizardViewModel",
                                "Error activating member's Jobs profile: %s",
                                result.invoke()?.error
                            )
                        }
                        setState { copy(finishState = Success(result0)) }
                    }

                    is Error -> {
                        logger.logException(
                            Log.ERROR,
                            "WizardViewModel",
                            "Error activating member's Jobs profile",
                            result.error
                        )
                        // A thrown failure is also stored as Success(false), so observers read the
                        // outcome from the Boolean and not from an Error state.
                        setState { copy(finishState = Success(false)) }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * The stored page name is sent with the cancel event.
     */
    fun setPageIndex(page: String) {
        setState { copy(currentPage = page) }
    }

    fun sendCancel(finish: () -> Unit) {
        withState(this) { state ->
            analyticsLogger.sendCancelCreateProfileEvent(
                "profileWizard",
                if (state.isOnApply == true) "apply" else "profile",
                state.currentPage
            )
            // finish runs after the cancel event has been sent.
            finish.invoke()
        }
    }

    fun sendPageSuccess() {
        withState(this) { state ->
            analyticsLogger.sendButtonClickEvent(
                "profileWizard",
                "profile-save",
                ProfileSuccessAction,
                if (state.isOnApply == true) "apply" else "profile"
            )
        }
    }

    override fun getAnswers(result: (List<ApplicationQuestionAnswer>?) -> Unit) {
        // The callback gets null until setAnswers has been called.
        withState(this) { result(it.answers) }
    }

    override fun setAnswers(answers: List<ApplicationQuestionAnswer>) {
        setState { copy(answers = answers) }
    }

    /**
     * Only the complete field is set; the start field stays until resetProgress clears both.
     */
    override fun completeNext(pageType: PageType) {
        setState { copy(completeProgressToNextPageFrom = pageType) }
    }

    override fun failNext() {
        // A failed step clears both the start and complete fields, which ends the pending move.
        resetProgress()
    }

    fun resetProgress() {
        setState { copy(completeProgressToNextPageFrom = null, startProgressToNextPageFrom = null) }
    }

    fun updateStartProgress(pageType: PageType) {
        setState {
            copy(startProgressToNextPageFrom = pageType)
        }
    }

    fun updateProfileWithIdAndBasics(
        newId: Int,
        basics: JobProfileBasics,
        upDateUi: (JobProfile) -> Unit
    ) {
        withState(this) { wizardState ->
            if (wizardState.jobProfile is Success) {
                var profile = wizardState.jobProfile.invoke()
                // The profile is changed only when the id differs. For example, with stored id 5,
                // newId 7 gives id 7 with the new basics, while newId 5 leaves the old basics. A
                // null profile stays null.
                if (profile == null || newId != profile.profileId) {
                    profile = profile?.copy(profileId = newId, basics = basics)
                }
                setState {
                    // The profile is wrapped in Success again even when it has not changed.
                    copy(jobProfile = Success(profile))
                }
                if (profile != null) {
                    // The callback is skipped when the profile is null.
                    upDateUi(profile)
                }
            } else {
                // When the profile is not a Success, the call only logs and does not run upDateUi.
                logger.log(Log.ERROR, "WizardViewModel", "Tried to set profile id")
            }
        }
    }

    companion object
}
