/*
 * Keeps the user's list of next-role titles and a title-suggestion search for editing a
 * preference. Text passed to setFilter goes into a state flow that the init collector debounces
 * and hands to searchRoles, which fetches suggestions from the repository into state on the IO
 * dispatcher. Additions from a suggestion or typed text both go through addRoleToList, which
 * rejects duplicates and a full list by setting a snackbar message that clearSnack later resets.
 * setCurrentNextRoleList seeds the list only while it is not yet a success.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel

import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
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
import nz.co.fenrevel.jobs.profile.legacy.data.repository.NextRoleRepository
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.NextRoleTitleSuggestion
import nz.co.fenrevel.wrapper.model.WorkNextRole

@Instrumented
class NextRoleManagerViewModel(
    val repository: NextRoleRepository,
    private val ioDispatcher: CoroutineDispatcher,
    val configManager: JobsProfileRemoteConfigManager,
) : ChassisViewModel<NextRoleManagerState>(NextRoleManagerState()) {

    /**
     * Source of the search pipeline: setFilter writes here and the init collector reads it.
     */
    private val _searchText = MutableStateFlow("")
    private val searchText = _searchText.asStateFlow()
    /**
     * The running suggestion request, kept so that a newer or too-short filter can cancel it.
     */
    private var searchJob: Job? = null

    init {
        // debounce lets a term through only after 1000 ms without a newer value, and collectLatest
        // cancels a still-running searchRoles when one arrives; typing "dev" then "deve" within a
        // second searches only "deve".
        viewModelScope.launch(ioDispatcher) {
            searchText
                .debounce(1000L)
                .collectLatest { searchTerm ->
                    searchRoles(searchTerm)
                }
        }
    }

    fun setCurrentNextRoleList(newList: List<WorkNextRole>) {
        withState(this) { state ->
            if (state.currentNextRoleList !is Async.Success) {
                setState { copy(currentNextRoleList = Async.Success(newList)) }
            }
        }
    }

    fun addCurrentNextRoleList(item: NextRoleTitleSuggestion) {
        addRoleToList(
            WorkNextRole(
                nextRoleId = null,
                title = item.title,
                createdAt = Date(),
            )
        )
    }

    fun addCurrentNextRoleList(title: String) {
        if (title.isBlank()) return
        addRoleToList(
            WorkNextRole(
                nextRoleId = null,
                title = title,
                createdAt = Date(),
            )
        )
    }

    private fun addRoleToList(newItem: WorkNextRole) {
        withState(this) { state ->
            val currentList = state.currentNextRoleList.invoke()?.toMutableList() ?: mutableListOf()
            val currentTitles = currentList.map { it.title }
            setState {
                when {
                    // Title match is exact string equality, so titles that differ only in case
                    // both get added.
                    newItem.title in currentTitles -> copy(snackbarMessage = SnackBarMessage.YOU_HAVE_ALREADY_ADDED_THIS_TITLE)

                    // At most 20 role titles can be added
                    currentTitles.size >= 20 -> copy(snackbarMessage = SnackBarMessage.YOU_HAVE_REACHED_MAX_ROLE_TITLE)

                    else -> {
                        currentList.add(newItem)
                        copy(currentNextRoleList = Async.Success(currentList))
                    }
                }
            }
        }
    }

    fun removeNextRole(item: WorkNextRole) {
        withState(this) { state ->
            val currentList = state.currentNextRoleList.invoke()?.toMutableList() ?: mutableListOf()
            setState {
                // Removes the first element equal to item; if none matches, the list is re-emitted
                // unchanged.
                currentList.remove(item)
                copy(currentNextRoleList = Async.Success(currentList))
            }
        }
    }

    internal fun searchRoles(newFilter: String) {
        // Filters shorter than 3 characters clear the suggestions instead of searching
        if (newFilter.length < 3) {
            searchJob?.cancel()
            setState { copy(suggestedTitles = emptyList()) }
            return
        }

        // Cancelling first keeps an older, slower response from overwriting suggestions for the
        // newer filter.
        if (searchJob?.isActive == true) searchJob?.cancel()

        // The result is reduced into state; when it holds no value, the suggestions are cleared to
        // an empty list.
        searchJob = suspend { repository.getRoleTitleSuggestions(newFilter) }.execute(ioDispatcher) { result ->
            copy(suggestedTitles = result.invoke()?.roleTitleMatches ?: emptyList())
        }
    }

    fun setFilter(newFilter: String) {
        _searchText.value = newFilter
    }

    fun clearSnack() {
        setState { copy(snackbarMessage = null) }
    }

    companion object
}
