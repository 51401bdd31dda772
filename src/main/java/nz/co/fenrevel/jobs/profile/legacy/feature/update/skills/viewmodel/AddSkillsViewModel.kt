/*
 * Holds the skill-editing state for a job profile: it loads or receives the profile, adds and
 * removes skills through the repository, and offers search suggestions. Search text goes into a
 * StateFlow that is debounced for one second and fed into getSuggestedSkills, which cancels the
 * previous request and fetches only for filters of three or more characters. Adds and removes need
 * a profileId, set by setProfileDataFromBackend or setProfileData, and do nothing without one.
 * Every change is written as a copied SkillState through setState.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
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
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.data.SkillsRepository
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion

@Instrumented
class AddSkillsViewModel(
    private val skillsRepository: SkillsRepository,
    private val profileRepository: JobProfileRepository,
    private val profileCreator: ProfileCreator,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<SkillState>(initialState = SkillState()) {

    /**
     * Written only by onSearchSkillTextChange. StateFlow skips a value equal to its current one,
     * so repeating the same text does not start another search.
     */
    private val _skillSearchText = MutableStateFlow("")
    private val skillSearchText = _skillSearchText.asStateFlow()

    init {
        // Fetch suggestions only once the search text has settled for a second
        viewModelScope.launch(ioDispatcher) {
            skillSearchText
                .debounce(1000L).collectLatest {
                    // Because of the debounce, typing "jav" and then "java" within one second
                    // leads to a single call with "java".
                    getSuggestedSkills(it)
                }
        }
    }

    fun addSkill(skill: SkillSuggestion) {
        withState(this) { viewState ->
            if (viewState.profileId != null) {
                // At 30 or more skills, no request is sent and only the snack message is set.
                if (viewState.profileSkills.size >= 30) {
                    setState { copy(snackBarMessage = SnackBarMessage.YOU_HAVE_REACHED_MAX_SKILLS) }
                    return@withState
                }

                viewModelScope.launch(ioDispatcher) {
                    // Any failure other than cancellation ends the coroutine quietly and leaves
                    // the state unchanged. Cancellation is rethrown so that it still stops the
                    // coroutine.
                    val response = try {
                        skillsRepository.addSkill(viewState.profileId, skill.toJobSkill())
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return@launch
                    }
                    if (response.isSuccessful) {
                        // Builds on the current state, so two adds finishing together both keep
                        // their additions.
                        setState { copy(profileSkills = profileSkills + skill.toJobSkill()) }
                    }
                }
            }
        }
        // This runs straight away, before the request finishes, and also when there is no
        // profileId or the limit is reached.
        resetSuggestions()
    }

    fun setProfileDataFromBackend(hideNavigation: Boolean?) {
        withState(this) { viewState ->
            when (viewState.firstPassCompleted) {
                false -> {
                    suspend { profileRepository.getProfileOrCreateLocalTemp(profileCreator) }.execute(ioDispatcher) {
                        // Loading and other non-final states return an unchanged copy. An error
                        // only records hideNavigation.
                        when (it) {
                            is Async.Success -> {
                                it()?.let { profile ->
                                    copy(
                                        profileId = profile.profileId,
                                        profileSkills =
                                            profile.skills ?: emptyList(),
                                        hideNavigation = hideNavigation,
                                        firstPassCompleted = true,
                                    )
                                } ?: copy(hideNavigation = hideNavigation)
                            }
                            is Async.Error -> copy(hideNavigation = hideNavigation)
                            else -> copy()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Leaves firstPassCompleted untouched, so a later setProfileDataFromBackend can still fetch
     * and overwrite these values.
     */
    fun setProfileData(
        profileId: Int,
        profileSkills: List<JobSkill>?,
        hideNavigation: Boolean?,
    ) {
        setState {
            copy(
                profileId = profileId,
                profileSkills = profileSkills?.toMutableList() ?: emptyList(),
                hideNavigation = hideNavigation,
            )
        }
    }

    private fun resetSuggestions() {
        // Clears the suggestion list and puts defaultSkill back to the companion placeholder.
        withState { setState { copy(suggestedSkills = listOf(), defaultSkill = EMPTY_SELECTED_SKILL) } }
    }

    fun onSearchSkillTextChange(text: String) {
        _skillSearchText.value = text
    }

    /**
     * The suggestion request in flight, kept so that a newer filter can cancel it before its
     * result overwrites the list.
     */
    private var suggestionJob: Job? = null

    @VisibleForTesting
    internal fun getSuggestedSkills(filter: String) {
        withState(this) { viewState ->
            val searchSkill = SkillSuggestion(0, filter)

            // defaultSkill follows the typed text with id 0. It is set before the length check, so
            // it changes even for short filters.
            setState { copy(defaultSkill = searchSkill) }

            if (suggestionJob != null && suggestionJob?.isActive == true) { suggestionJob?.cancel() }

            // For example, "ja" clears the suggestions without a request, while "jav" starts a
            // fetch.
            if (filter.length >= 3) {
                suggestionJob = suspend { skillsRepository.getSuggestedSkills(filter) }.execute(ioDispatcher) {
                    // A failed or still-loading result keeps the suggestions already shown.
                    if (it is Async.Success) {
                        copy(suggestedSkills = it())
                    } else {
                        this
                    }
                }
            } else {
                setState { copy(suggestedSkills = listOf()) }
            }
        }
    }

    fun removeSkill(skillId: Int?) {
        withState(this) {
            // If either id is null, nothing happens and no request is sent.
            if (it.profileId != null && skillId != null) {
                viewModelScope.launch(ioDispatcher) {
                    val response = try {
                        skillsRepository.deleteSkill(it.profileId, skillId)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return@launch
                    }
                    if (response.isSuccessful) {
                        // The skill list comes from the current state, so a skill added while
                        // the request was in flight is kept in the list when this state is set.
                        setState { copy(profileSkills = profileSkills.filter { skill -> skill.skillId != skillId }) }
                    }
                }
            }
        }
    }

    fun clearSnackMessage() {
        setState { copy(snackBarMessage = null) }
    }

    companion object {
        /**
         * Placeholder with id 0 that resetSuggestions assigns to defaultSkill.
         */
        private val EMPTY_SELECTED_SKILL = SkillSuggestion(0, "")
    }
}
