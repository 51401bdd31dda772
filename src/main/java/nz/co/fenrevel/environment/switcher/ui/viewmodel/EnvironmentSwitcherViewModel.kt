/*
 * This view model backs the environment switcher screen. All state goes through a Store, and
 * mapState turns it into view state. On creation it loads the persisted selection into the store
 * and starts a background load of the cute environment list, reporting started and error events to
 * the store. Selections are written to preferences and then read back into the store. Search terms
 * are also sent to the store. mapState combines cute and legacy environments into two filtered,
 * selection-marked lists.
 */
package nz.co.fenrevel.environment.switcher.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import nz.co.fenrevel.environment.switcher.data.CuteListState
import nz.co.fenrevel.environment.switcher.data.DisplayableEnvironment
import nz.co.fenrevel.environment.switcher.data.EnvironmentSwitcherEvent
import nz.co.fenrevel.environment.switcher.data.EnvironmentSwitcherState
import nz.co.fenrevel.environment.switcher.data.EnvironmentSwitcherViewEvent
import nz.co.fenrevel.environment.switcher.data.EnvironmentSwitcherViewState
import nz.co.fenrevel.environment.switcher.data.OnCuteCallError
import nz.co.fenrevel.environment.switcher.data.OnCuteCallStarted
import nz.co.fenrevel.environment.switcher.data.OnSearchTermChanged
import nz.co.fenrevel.environment.switcher.data.OnSelectedEnvironmentLoaded
import nz.co.fenrevel.environment.switcher.data.OnSelectedEnvironmentNonexistent
import nz.co.fenrevel.environment.switcher.data.network.cute.EnvironmentStatus
import nz.co.fenrevel.environment.switcher.data.network.cute.Status
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.CuteEnvironment
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

@Instrumented
class EnvironmentSwitcherViewModel(application: Application) :
    AndroidViewModel(application),
    ScaffoldStoreViewModel<EnvironmentSwitcherState, EnvironmentSwitcherEvent, EnvironmentSwitcherViewState, EnvironmentSwitcherViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(
            EnvironmentSwitcherState()
        ),
        ::mapState
    ) {

    private val preferences = EnvironmentPreferences(application.applicationContext)

    init {
        // The selection is loaded before the network call starts, so the first mapped state
        // already marks the saved environment.
        store.send(OnSelectedEnvironmentLoaded(preferences.selectedEnvironment))
        loadCuteList()
    }

    private fun loadCuteList() {
        // Work runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                store.send(OnCuteCallStarted)

                // A timeout throws TimeoutCancellationException, which the Exception catch below
                // handles. A slow call therefore ends as OnCuteCallError after 5 seconds.
                withTimeout(5_000L) {
                    loadCuteListFromNetwork()
                }
            } catch (e: Exception) {
                LogInstrumentation.e(
                    EnvironmentSwitcherViewModel::class.java.name,
                    "Cute list API call failed", e
                )
                store.send(OnCuteCallError)
            }
        }
    }

    fun onEnvironmentSelected(environment: ApiEnvironment) {
        preferences.selectedEnvironment = environment
        // The store gets the value read back from preferences, not the argument, so it matches
        // what was persisted.
        store.send(OnSelectedEnvironmentLoaded(preferences.selectedEnvironment))
    }

    fun onSearchTermChanged(term: String) {
        store.send(OnSearchTermChanged(term))
    }

    /**
     * Returns early if the selected environment's website URL matches any cute or legacy
     * environment. Otherwise it shows a view event naming the old and default environments and
     * resets the store to the default. Preferences are not changed.
     */
    private fun checkSelectedEnvironmentIsAvailable(
        allCuteEnvironments: List<EnvironmentStatus>,
        modelState: EnvironmentSwitcherState
    ) {
        allCuteEnvironments.forEach { cuteEnvironment ->
            var cuteUrl = cuteEnvironment.url
            cuteUrl += "/"
            if (cuteUrl == modelState.selectedEnvironment?.websiteUrl) {
                // forEach is inline, so this return exits the whole function, not only the lambda.
                return
            }
        }

        modelState.legacyEnvironments.forEach { legacyEnvironment ->
            val legacyUrl = legacyEnvironment.websiteUrl
            if (legacyUrl == modelState.selectedEnvironment?.websiteUrl) {
                return
            }
        }

        sendViewEvent(
            OnSelectedEnvironmentNonexistent(
                modelState.selectedEnvironment!!.label,
                ApiEnvironment.default.label
            )
        )
        store.send(OnSelectedEnvironmentLoaded(ApiEnvironment.default))
    }

    companion object {
        /**
         * The host is built as name.domain; for example, name "alpha" and domain "dev.test" give
         * "alpha.dev.test".
         */
        private fun toApiEnvironment(environment: EnvironmentStatus): ApiEnvironment =
            CuteEnvironment("${environment.name}.${environment.domain}")

        private fun toDisplayableEnvironment(
            environment: ApiEnvironment,
            isSelected: Boolean,
            isStopped: Boolean = false,
        ) =
            DisplayableEnvironment(isSelected, isStopped, environment.label, environment.url, environment)

        /**
         * Case-insensitive substring match on name or URL, using Locale.US so lowercasing does not
         * depend on the device locale. An empty term matches every entry.
         */
        private fun search(environments: List<DisplayableEnvironment>, term: String) = environments.filter {
            it.name.lowercase(Locale.US).contains(term.lowercase(Locale.US)) ||
                it.url.lowercase(Locale.US).contains(term.lowercase(Locale.US))
        }

        /**
         * A pure function of the model state: the same state always produces the same view state.
         */
        private fun mapState(modelState: EnvironmentSwitcherState): EnvironmentSwitcherViewState {
            val searchTerm = modelState.searchTerm
            val loadingCuteList = modelState.cuteListState == CuteListState.CallRunning
            val successLoadingCuteList = modelState.cuteListState == CuteListState.Success

            val cuteEnvironmentPairs = modelState
                .cuteEnvironments
                .map {
                    // The second value marks an environment as stopped whenever its status is
                    // anything other than Running.
                    Pair(toApiEnvironment(it), it.status != Status.Running)
                }
            val cuteEnvironments =
                cuteEnvironmentPairs.map { toDisplayableEnvironment(it.first, it.first == modelState.selectedEnvironment, it.second) }
            val filteredCuteEnvironments = search(cuteEnvironments, modelState.searchTerm)

            val builtInEnvironments = modelState
                .legacyEnvironments
                .map { toDisplayableEnvironment(it, it == modelState.selectedEnvironment) }
            // Both lists are filtered with the same search term, so a search narrows cute and
            // built-in environments together.
            val filteredBuiltInEnvironments = search(builtInEnvironments, modelState.searchTerm)

            return EnvironmentSwitcherViewState(
                searchTerm,
                loadingCuteList,
                successLoadingCuteList,
                filteredCuteEnvironments,
                filteredBuiltInEnvironments
            )
        }
    }
}
