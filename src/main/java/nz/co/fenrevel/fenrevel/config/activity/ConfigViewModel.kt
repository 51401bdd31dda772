/*
 * Holds the config screen's state in a scaffold Store that starts from the injected initial state,
 * with states passed through unchanged as view state. From construction it collects
 * restart-required values from the app config's changes and sends each into the store, so
 * restartRequired follows the latest value for as long as viewModelScope lives.
 */
package nz.co.fenrevel.fenrevel.config.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.trackRestartRequired

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.launch

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

/**
 * Backs [ConfigRestartActivity]: the app config it shows and whether a change made there needs the
 * app to restart.
 */
@Instrumented
class ConfigViewModel(
    initialState: ConfigState,
    private val config: RemoteConfig,
) : ViewModel(),
    ScaffoldStoreViewModel<ConfigState, ConfigEvent, ConfigState, Nothing>
by ScaffoldStoreViewModelDelegate(
    store = Store(initialState),
    stateMapper = { it },
) {
    val appConfig: RemoteAppConfig
        get() = config.appConfig

    val restartRequired: Boolean
        get() = store.state.restartRequired

    private fun observeRequiresRestart() = viewModelScope.launch {
        // Each emitted Boolean becomes a ConfigRestartStateChanged event, which the state's
        // reducer copies into restartRequired; collection stops when the view model is cleared.
        config.appConfig.changes.trackRestartRequired().collect {
            store.send(ConfigRestartStateChanged(required = it))
        }
    }

    init {
        observeRequiresRestart()
    }
}
