/*
 * Keeps the state for a screen that picks which API environment the app talks to. On creation it
 * loads the saved choice from preferences, then fetches a list of environments on the IO
 * dispatcher and records the call's progress in the store. Once the list arrives, it checks that
 * the saved choice still exists in that list or in the legacy list; if it does not, it tells the
 * view and falls back to the default. The companion's mapState turns store state into view state,
 * which marks the selection and applies the search filter.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.CuteEnvironment
import nz.co.fenrevel.wrapper.network.environment.cute.CuteWrapper
import nz.co.fenrevel.wrapper.network.environment.cute.EnvironmentStatus
import nz.co.fenrevel.wrapper.network.environment.cute.Status
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

class EnvironmentSwitcherViewModel(
    application: Application
) : AndroidViewModel(application),
    ScaffoldStoreViewModel<EnvironmentSwitcherState, EnvironmentSwitcherEvent, EnvironmentSwitcherViewState, EnvironmentSwitcherViewEvent> by ScaffoldStoreViewModelDelegate(
        store = Store(EnvironmentSwitcherState()),
        stateMapper = ::mapState
    ) {

    /**
     * Persists the selected environment, so the choice outlives this view model.
     */
    private val preferences = EnvironmentPreferences(application.applicationContext)

    init {
        // The saved selection goes into the store before the network fetch begins, so the screen
        // has a selection at once.
        store.send(OnSelectedEnvironmentLoaded(preferences.selectedEnvironment))
        loadCuteList()
    }

    private fun loadCuteList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                store.send(OnCuteCallStarted)
                // The limit is 5000 ms. A timeout throws TimeoutCancellationException, which is an
                // Exception, so the catch below handles it like any other failure.
                withTimeout(5000) {
                    val response = CuteWrapper.api.listEnvironments()

                    // A response that is not successful becomes an exception, so it takes the same
                    // error path as network failures.
                    if (!response.isSuccessful) {
                        throw Exception("Cute response unsuccessful ${response.raw()}")
                    }

                    // A missing body is treated as an empty list
                    val environments = response.body() ?: listOf<EnvironmentStatus>()
                    store.send(OnCuteListRetrieved(environments))
                    // This runs only after a successful fetch; a failed call leaves the selection
                    // untouched.
                    checkSelectedEnvironmentIsAvailable(environments, store.state)
                }
            } catch (ex: Exception) {
                Log.e(EnvironmentSwitcherViewModel::class.java.name, "Cute list API call failed", ex)
                store.send(OnCuteCallError)
            }
        }
    }

    fun onEnvironmentSelected(environment: ApiEnvironment) {
        preferences.selectedEnvironment = environment
        // The value is read back from preferences rather than passed straight through, so the
        // store holds what was actually saved.
        store.send(OnSelectedEnvironmentLoaded(preferences.selectedEnvironment))
    }

    fun onSearchTermChanged(term: String) {
        store.send(OnSearchTermChanged(term))
    }

    internal fun checkSelectedEnvironmentIsAvailable(
        allCuteEnvironments: List<EnvironmentStatus>,
        modelState: EnvironmentSwitcherState
    ) {
        val selectedUrl = modelState.selectedEnvironment?.websiteUrl

        // The cute URL gets a trailing slash before the comparison, e.g. url "a" matches
        // websiteUrl "a/".
        val isInCuteList =
            allCuteEnvironments.any { cuteEnvironment -> cuteEnvironment.url + "/" == selectedUrl }

        if (isInCuteList) {
            return
        }

        val isInLegacyList =
            modelState.legacyEnvironments.any { legacyEnvironment -> legacyEnvironment.websiteUrl == selectedUrl }

        if (isInLegacyList) {
            return
        }

        val selectedLabel = modelState.selectedEnvironment!!.label
        sendViewEvent(
            OnSelectedEnvironmentNonexistent(
                selectedEnvironmentLabel = selectedLabel,
                nowUsingEnvironmentLabel = ApiEnvironment.default.label
            )
        )

        // This changes only the store; the saved value in preferences stays as it was.
        store.send(OnSelectedEnvironmentLoaded(ApiEnvironment.default))
    }

    companion object {
        /**
         * The loading and reachable flags both come from cuteListState, so at most one of them is
         * true. Each list entry is marked selected by equality with the current selection.
         */
        private fun mapState(modelState: EnvironmentSwitcherState): EnvironmentSwitcherViewState =
            EnvironmentSwitcherViewState(
                searchTerm = modelState.searchTerm,
                isCuteLoading = modelState.cuteListState == CuteListState.CallRunning,
                isCuteReachable = modelState.cuteListState == CuteListState.Success,
                cuteEnvironments = modelState.cuteEnvironments
                    .map {
                        // Any status other than Running counts as stopped.
                        Pair(it.toApiEnvironment(), it.status != Status.Running)
                    }
                    .map { (env, isStopped) ->
                        env.toDisplayableEnvironment(
                            selected = env == modelState.selectedEnvironment,
                            isStopped = isStopped
                        )
                    }
                    .search(modelState.searchTerm),
                legacyEnvironments = modelState.legacyEnvironments
                    .map {
                        it.toDisplayableEnvironment(
                            selected = it == modelState.selectedEnvironment
                        )
                    }
                    .search(modelState.searchTerm)
            )

        private fun ApiEnvironment.toDisplayableEnvironment(
            selected: Boolean,
            isStopped: Boolean = false
        ): DisplayableEnvironment =
            DisplayableEnvironment(
                selected = selected,
                isStopped = isStopped,
                name = this.label,
                url = this.url,
                environment = this
            )

        private fun List<DisplayableEnvironment>.search(term: String) =
            filter {
                // The match ignores case in both name and URL, using Locale.US, and an empty term
                // matches every entry.
                it.name.lowercase(Locale.US).contains(term.lowercase(Locale.US)) ||
                    it.url.lowercase(Locale.US).contains(term.lowercase(Locale.US))
            }

        /**
         * Joins name and domain with a dot, e.g. name "dev" and domain "example.com" give
         * "dev.example.com".
         */
        private fun EnvironmentStatus.toApiEnvironment(): ApiEnvironment =
            CuteEnvironment("$name.$domain")
    }
}
