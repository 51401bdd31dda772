/*
 * Keeps a profile-creation wizard and its application-question flow in one WizardState, changed
 * through setState and read through withState. setIsOnApplyAndListingId has to run before
 * getQuestionsFromBackEnd, which needs a listing id to fetch questions; the fetched questions or
 * the error are stored in applicationQuestions, which getQuestions exposes as a flow.
 * setUpEmptyJobs loads or creates the profile and sets applyOnly. finishProfile then reads
 * applyOnly to either report success at once or activate the profile on the IO dispatcher. Page
 * moves are tracked in startProgressToNextPageFrom and completeProgressToNextPageFrom, which
 * resetProgress clears together.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Loading
import nz.co.fenrevel.chassis.Async.Success
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.jobs.profile.analytics.ProfileSuccessAction
import nz.co.fenrevel.jobs.profile.data.datasource.questions.ApplicationQuestionRepository
import nz.co.fenrevel.jobs.profile.data.repository.JobProfileRepository
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.feature.wizard.PageType
import nz.co.fenrevel.jobs.profile.feature.wizard.ProfileCreator
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.ui.QuestionApplicationHandler
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestionAnswer
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails
import timber.log.Timber

/**
 * As the QuestionApplicationHandler, it lets question screens read answers and page progress from
 * the same state as the wizard.
 */
class WizardViewModel(
    private val profileManager: ProfileManager,
    private val profileRepository: JobProfileRepository,
    private val questionRepository: ApplicationQuestionRepository,
    private val analyticsLogger: JobsProfileAnalyticsLogger,
    private val profileCreator: ProfileCreator,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<WizardState>(WizardState()), QuestionApplicationHandler {

    fun setIsOnApplyAndListingId(isOnApply: Boolean, listingId: String?) {
        withState { currentState ->
            if (currentState.listingId == Uninitialized) {
                setState { copy(isOnApply = isOnApply, listingId = Success(listingId)) }
            }
        }
    }

    fun getQuestionsFromBackEnd() {
        withState { state ->
            viewModelScope.launch(ioDispatcher) {
                try {
                    // With no listing id set, or a Success(null), the coroutine ends and
                    // applicationQuestions keeps its current value.
                    val listingId = state.listingId.invoke() ?: return@launch
                    val questions = questionRepository.retrieveJobApplicationDetails(listingId)
                    setState { copy(applicationQuestions = Success(questions)) }
                } catch (e: Exception) {
                    Timber.e(e)
                    setState { copy(applicationQuestions = Async.Error(e)) }
                }
            }
        }
    }

    override fun getQuestions(): Flow<Async<JobApplicationDetails>> {
        return stateFlow.map { it.applicationQuestions }
    }

    override fun next(): Flow<PageType?> {
        // Emits the page a move was started from, and null again after resetProgress or failNext.
        return stateFlow.map { it.startProgressToNextPageFrom }
    }

    fun setUpEmptyJobs() {
        withState { state ->
            if (state.jobProfile !is Success || state.jobProfile.invoke() == null) {
                setState { copy(jobProfile = Loading(), applyOnly = false) }
                suspend {
                    profileRepository.getJobsProfile()
                }.execute(ioDispatcher) {
                    if (it is Success) {
                        val jobsProfile = it.invoke()

                        // A member with no stored profile gets one built from the session, and
                        // applyOnly stays false.
                        if (jobsProfile == null) {
                            copy(
                                jobProfile = Success(profileCreator.createProfileFromSession()),
                                applyOnly = false
                            )
                        } else {
                            // Both conditions must hold. For example, an Active profile whose
                            // minimum quality is not achieved gives false, so finishProfile still
                            // sends the activation.
                            val isActiveAndMeetsMinimum = jobsProfile.properties?.status == JobProfileStatus.Active &&
                                jobsProfile.properties?.jobProfileMinimumQuality?.isMinimumQualityAchieved() == true

                            copy(jobProfile = it, applyOnly = isActiveAndMeetsMinimum)
                        }
                    } else if (it !is Uninitialized && it !is Loading) {
                        copy(jobProfile = it, applyOnly = false)
                    } else {
                        copy()
                    }
                }
            }
        }
    }

    fun finishProfile() {
        withState { currentState ->
            if (currentState.applyOnly == true) {
                setState { copy(finishState = Success(true)) }
                return@withState
            }
            // With no profile held, nothing is saved and finishState keeps its previous value.
            val profile = currentState.jobProfile.invoke() ?: return@withState
            val profileId = profile.profileId
            setState { copy(finishState = Loading()) }
            // The event depends on whether the profile has any work experience. A null list counts
            // as none.
            if (profile.workExperiences?.isNotEmpty() == true) {
                analyticsLogger.sendSubmitCreateProfileEvent(
                    "profileWizard",
                    if (currentState.isOnApply == true) "apply" else "profile"
                )
            } else {
                analyticsLogger.sendSubmitCreateProfileWithNoExperienceEvent(
                    "profileWizard",
                    if (currentState.isOnApply == true) "apply" else "profile"
                )
            }
            viewModelScope.launch(ioDispatcher) {
                // Sets the status to Active and carries the current minimum-quality and tier
                // details over unchanged.
                val async = profileManager.updateProfilePropertiesSuspend(
                    profileId,
                    JobProfileProperties(
                        status = JobProfileStatus.Active,
                        jobProfileMinimumQuality = profile.properties?.jobProfileMinimumQuality,
                        jobProfileTierDetails = profile.properties?.jobProfileTierDetails
                    )
                )
                if (async is Success) {
                    val response = async.invoke()
                    // A null response counts as a failure, so finishState becomes Success(false)
                    // rather than an error state.
                    val success = response?.isSuccess() == true
                    if (!success) {
                        Timber.e("Error activating member's Jobs profile", response?.error)
                    }
                    setState { copy(finishState = Success(success)) }
                } else if (async is Async.Error) {
                    Timber.e(async.error, "Error activating member's Jobs profile")
                    setState { copy(finishState = Success(false)) }
                }
            }
        }
    }

    fun setPageIndex(page: String) {
        setState { copy(currentPage = page) }
    }

    fun sendCancel(finish: () -> Unit) {
        withState {
            // Logs the page last passed to setPageIndex, then calls finish.
            analyticsLogger.sendCancelCreateProfileEvent(
                "profileWizard",
                if (it.isOnApply == true) "apply" else "profile",
                it.currentPage
            )
            finish()
        }
    }

    fun sendPageSuccess() {
        withState { currentState ->
            analyticsLogger.sendButtonClickEvent(
                "profileWizard",
                "profile-save",
                ProfileSuccessAction,
                if (currentState.isOnApply == true) "apply" else "profile"
            )
        }
    }

    override fun getAnswers(result: (List<ApplicationQuestionAnswer>) -> Unit) {
        // Passes the answers held when the call is made. Later setAnswers calls do not reach this
        // callback.
        withState { state ->
            result.invoke(state.answers)
        }
    }

    override fun setAnswers(answers: List<ApplicationQuestionAnswer>) {
        setState { copy(answers = answers) }
    }

    override fun completeNext(pageType: PageType) {
        setState { copy(completeProgressToNextPageFrom = pageType) }
    }

    override fun failNext() {
        // A failed move clears both progress markers, so next emits null.
        resetProgress()
    }

    fun resetProgress() {
        setState { copy(completeProgressToNextPageFrom = null, startProgressToNextPageFrom = null) }
    }

    fun updateStartProgress(pageType: PageType) {
        setState { copy(startProgressToNextPageFrom = pageType) }
    }

    fun updateProfileWithIdAndBasics(
        newId: Int,
        basics: JobProfileBasics,
        upDateUi: (JobProfile) -> Unit
    ) {
        withState { currentState ->
            if (currentState.jobProfile !is Success) {
                Timber.e("Tried to set profile id")
            } else {
                var profile = currentState.jobProfile.invoke()
                // basics is applied only together with a new id. A call with the current id keeps
                // the old basics.
                if (newId != profile?.profileId) {
                    // Only copy when the id actually changes
                    profile = profile?.copy(profileId = newId, basics = basics)
                }
                // The profile is stored again even when unchanged. A Success(null) stays as it is,
                // and upDateUi is then skipped.
                setState { copy(jobProfile = Success(profile)) }
                if (profile != null) {
                    upDateUi.invoke(profile)
                }
            }
        }
    }
}
