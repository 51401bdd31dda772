/*
 * Holds the skills-editing screen state in a SkillState. It loads the profile id and skill list
 * either once from the backend or directly from the caller. Search text is debounced, and only
 * filters of three or more characters fetch suggestions. Adding or removing a skill calls the
 * repository and changes the local list only after a successful response. Neither does anything
 * until a profile id is in state, so one of the two profile loaders must run first.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.jobs.profile.data.repository.JobProfileRepository
import nz.co.fenrevel.jobs.profile.feature.update.skills.data.SkillsRepository
import nz.co.fenrevel.jobs.profile.feature.wizard.ProfileCreator
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion

class AddSkillsViewModel(
    private val skillsRepository: SkillsRepository,
    private val profileRepository: JobProfileRepository,
    private val profileCreator: ProfileCreator,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<SkillState>(SkillState()) {

    /**
     * Handle for the latest suggestion request, so a newer filter can cancel an older request that
     * is still running.
     */
    private var suggestionJob: Job? = null
    private val _skillSearchText = MutableStateFlow("")
    private val skillSearchText = _skillSearchText.asStateFlow()

    init {
        // Debouncing for 1000 ms means typing "jav" then "java" within a second produces a single
        // call, for "java". The collector lives as long as viewModelScope.
        viewModelScope.launch(ioDispatcher) {
            skillSearchText
                .debounce(1000)
                .collectLatest { getSuggestedSkills(it) }
        }
    }

    /**
     * Adds a skill to the user's profile.
     *
     * @param skill The skill to add.
     */
    fun addSkill(skill: SkillSuggestion) {
        withState {
            if (it.profileId != null) {
                // The limit is checked against the list as it stands now. At 29 skills the add
                // goes ahead; at 30 only the max-skills snackbar is set.
                if (it.profileSkills.count() < 30) {
                    viewModelScope.launch(ioDispatcher) {
                        // A failed request (no network) is dropped; the list is built from the
                        // current state, so two quick adds both keep their additions.
                        val response = try {
                            // The non-null assertion relies on the profileId check above, taken
                            // from the same state snapshot.
                            skillsRepository.addSkill(it.profileId!!, skill.toJobSkill())
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so that cancelling viewModelScope still
                            // stops this coroutine instead of ending as a dropped request.
                            throw e
                        } catch (e: Exception) {
                            return@launch
                        }
                        // The skill appended is a local conversion of the suggestion, not data
                        // from the response body.
                        if (response.isSuccessful) {
                            setState { copy(profileSkills = profileSkills + skill.toJobSkill()) }
                        }
                    }
                } else {
                    setState { copy(snackBarMessage = SnackBarMessage.YOU_HAVE_REACHED_MAX_SKILLS) }
                }
            }
        }
        // This runs on every call, even when there is no profile id or the limit is reached.
        // Suggestions and the selected skill clear at once, before the add request finishes.
        resetSuggestions()
    }

    /**
     * Fetches user profile data from backend if the first pass hasn't completed yet.
     */
    fun setProfileDataFromBackend(
        hideNavigation: Boolean? = null
    ) {
        withState {
            // firstPassCompleted becomes true only when a non-null profile arrives. A null profile
            // or an error leaves it false, so a later call fetches again.
            if (!it.firstPassCompleted) {
                execute(
                    call = {
                        profileRepository.getProfileOrCreateLocalTemp(profileCreator)
                    },
                    dispatcher = ioDispatcher,
                    onComplete = { response ->
                        when (response) {
                            is Async.Success -> {
                                val profile = response()
                                if (profile != null) {
                                    // A profile with null skills is stored as an empty list, so
                                    // later counts and filters never see null.
                                    val profileSkills = profile.skills ?: emptyList()
                                    copy(
                                        profileId = profile.profileId,
                                        profileSkills = profileSkills,
                                        hideNavigation = hideNavigation,
                                        firstPassCompleted = true,
                                    )
                                } else {
                                    copy(hideNavigation = hideNavigation)
                                }
                            }
                            is Async.Error -> {
                                copy(hideNavigation = hideNavigation)
                            }
                            else -> {
                                // Any other Async result leaves the state unchanged.
                                copy()
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * Sets profile skills data into [SkillState].
     *
     * @param profileId id of profile.
     * @param profileSkills list of profile skills.
     * @param hideNavigation hide navigation true/false.
     */
    fun setProfileData(
        profileId: Int,
        profileSkills: List<JobSkill>?,
        hideNavigation: Boolean? = null,
    ) {
        // This does not set firstPassCompleted, so a later setProfileDataFromBackend call still
        // fetches and overwrites these values. Omitting hideNavigation resets it to null.
        setState {
            copy(
                profileId = profileId,
                profileSkills = profileSkills?.toMutableList() ?: emptyList(),
                hideNavigation = hideNavigation,
            )
        }
    }

    private fun resetSuggestions() {
        withState {
            setState {
                copy(suggestions = emptyList(), selectedSkill = EMPTY_SELECTED_SKILL)
            }
        }
    }

    fun onSearchSkillTextChange(text: String) {
        _skillSearchText.value = text
    }

    internal fun getSuggestedSkills(filter: String) {
        withState {
            // The typed filter becomes the selected skill with id 0, whatever its length.
            setState { copy(selectedSkill = SkillSuggestion(0, filter)) }
            when {
                // Cancelling the running request keeps a slow response for an older filter from
                // replacing suggestions for the newer one.
                suggestionJob?.isActive == true -> suggestionJob?.cancel()
            }
            // Filters such as "ja" clear the suggestions, while "jav" starts a fetch.
            if (filter.length >= 3) {
                suggestionJob =
                    execute(
                        call = {
                            skillsRepository.getSuggestedSkills(filter)
                        },
                        dispatcher = ioDispatcher,
                        onComplete = { response ->
                            if (response is Async.Success) {
                                copy(suggestions = response())
                            } else {
                                // On failure the current suggestions are kept.
                                this
                            }
                        },
                    )
            } else {
                setState { copy(suggestions = emptyList()) }
            }
        }
    }

    fun removeSkill(skillId: Int?) {
        // Both the profile id and the skill id must be non-null; otherwise the call does nothing.
        withState { state ->
            state.profileId?.let { profileId ->
                skillId?.let { id ->
                    viewModelScope.launch(ioDispatcher) {
                        val response = try {
                            skillsRepository.deleteSkill(profileId, id)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@launch
                        }
                        if (response.isSuccessful) {
                            setState {
                                // The new list is built from the receiver of this setState, so a
                                // change committed while the delete was in flight is kept.
                                val updatedSkills = profileSkills
                                    .filter { it.skillId != skillId }
                                copy(profileSkills = updatedSkills)
                            }
                        }
                    }
                }
            }
        }
    }

    fun clearSnackMessage() {
        // Clearing the message after it is shown keeps the snackbar from appearing again on the
        // next state emission.
        setState { copy(snackBarMessage = null) }
    }

    companion object {
        /**
         * resetSuggestions uses this value to clear the selected skill.
         */
        private val EMPTY_SELECTED_SKILL = SkillSuggestion(
            skillId = 0,
            skillName = "",
        )
    }
}
