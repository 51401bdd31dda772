/*
 * Manages a user's list of next-role titles plus title suggestions. Text passed to setFilter flows
 * through a state flow that is debounced for one second and drives searchRoles, which fetches
 * suggestions from the repository for three or more characters and clears them otherwise. Adding
 * and removing read the current list from state and write back a new Success list. Additions are
 * refused for a duplicate title or when 20 titles are already held, and a snackbar message is set
 * instead until clearSnack resets it.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.jobs.profile.data.repository.NextRoleRepository
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.NextRoleTitleSuggestion
import nz.co.fenrevel.wrapper.model.WorkNextRole

class NextRoleManagerViewModel(
    val repository: NextRoleRepository,
    private val ioDispatcher: CoroutineDispatcher,
    val configManager: JobsProfileRemoteConfigManager,
) : ChassisViewModel<NextRoleManagerState>(
    NextRoleManagerState()
) {
    /**
     * Tracks the latest suggestion request so that a newer query or a too-short filter can cancel
     * it.
     */
    private var searchJob: Job? = null

    /**
     * A StateFlow does not re-emit a value equal to the current one, so setting the same text
     * again starts no new search.
     */
    private val _searchText = MutableStateFlow("")
    private val searchText = _searchText.asStateFlow()

    init {
        viewModelScope.launch(ioDispatcher) {
            // Emits only after the text stays unchanged for 1000 ms; the initial empty string also
            // arrives here and clears suggestions.
            searchText.debounce(1000).collectLatest {
                searchRoles(it)
            }
        }
    }

    fun setCurrentNextRoleList(newList: List<WorkNextRole>) {
        withState {
            // Seeds the list only while it is not yet Success, so later calls cannot overwrite
            // edits made by add or remove.
            if (it.currentNextRoleList !is Async.Success) {
                setState { copy(currentNextRoleList = Async.Success(newList)) }
            }
        }
    }

    fun addCurrentNextRoleList(item: NextRoleTitleSuggestion) {

        addRoleToList(
            WorkNextRole(
                title = item.title,
                updated = Date()
            )
        )
    }

    fun addCurrentNextRoleList(title: String) {

        // Blank or whitespace-only titles are dropped silently, without any snackbar.
        if (title.isBlank()) {
            return
        }

        addRoleToList(
            WorkNextRole(
                title = title,
                updated = Date()
            )
        )
    }

    private fun addRoleToList(newItem: WorkNextRole) {
        withState {
            // Works on a mutable copy of the current list; an unseeded list starts empty.
            val list = it.currentNextRoleList.invoke()?.toMutableList() ?: mutableListOf()

            val titleList = list.map { nextRole ->
                nextRole.title
            }

            setState {
                when {
                    // Duplicates are found by exact, case-sensitive title comparison. With 20
                    // titles already held, a 21st is refused.
                    !titleList.contains(newItem.title) -> {
                        if (titleList.size >= NEXT_ROLE_TITLE_MAX) {
                            // Max role items reached
                            copy(snackbarMessage = SnackBarMessage.YOU_HAVE_REACHED_MAX_ROLE_TITLE)
                        } else {
                            // Add new role
                            list.add(newItem)
                            copy(currentNextRoleList = Async.Success(list))
                        }
                    }
                    else -> {
                        // Item already exists in list
                        copy(snackbarMessage = SnackBarMessage.YOU_HAVE_ALREADY_ADDED_THIS_TITLE)
                    }
                }
            }
        }
    }

    fun removeNextRole(item: WorkNextRole) {
        withState {
            val list = it.currentNextRoleList.invoke()?.toMutableList() ?: mutableListOf()
            setState {
                // Drops the first element equal to item; if none matches, the unchanged list is
                // still written back as Success.
                list.remove(item)
                copy(currentNextRoleList = Async.Success(list))
            }
        }
    }

    private fun searchRoles(newFilter: String) {

        // Shorter filters, such as two characters, never reach the repository.
        if (newFilter.length >= 3) {

            // Cancel search if it's already running
            if (searchJob?.isActive == true) {
                searchJob?.cancel()
            }

            searchJob = execute(
                apiCall = {
                    repository.getRoleTitleSuggestions(newFilter)
                },
                dispatcher = ioDispatcher,
                backHandler = null,
                reducer = { async ->
                    copy(
                        suggestedTitles = async.invoke()?.roleTitleMatches.orEmpty(),
                    )
                },
            )
        } else {
            // Cancels any running request so that a late response cannot repopulate the
            // suggestions cleared here.
            searchJob?.cancel()
            setState {
                copy(suggestedTitles = emptyList())
            }
        }
    }

    fun setFilter(newFilter: String) {
        _searchText.value = newFilter
    }

    fun clearSnack() {
        setState { copy(snackbarMessage = null) }
    }

    companion object {
        private const val NEXT_ROLE_TITLE_MAX = 20
    }
}
