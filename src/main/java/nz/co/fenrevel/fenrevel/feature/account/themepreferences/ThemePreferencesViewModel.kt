/*
 * Holds the theme preference store. It seeds the store from the saved preference and whether the
 * OS is Android Q or later. Each selection saves the setting, updates the state and reapplies
 * day/night mode. stateMapper turns the state into view state.
 */
package nz.co.fenrevel.fenrevel.feature.account.themepreferences

import androidx.lifecycle.ViewModel

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.fenrevel.config.debug.DayNightCallbacks
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.ThemeSettings

class ThemePreferencesViewModel(
        private val appPreferences: AppPreferences,
        private val appConfig: RemoteConfig
) : ViewModel(),
        ScaffoldStoreViewModel<ThemePreferencesState, ThemePreferencesEvent,
                ThemePreferencesViewState, ThemePreferencesViewEvent>
by ScaffoldStoreViewModelDelegate(
        store = Store(ThemePreferencesState(false, ThemeSettings.LIGHT_MODE)),
        stateMapper = ::stateMapper
) {

    init {
        // Replaces the placeholder LIGHT_MODE and false state as soon as the view model is built.
        store.send(InitialConfigRetrieved(appPreferences.themeSettings, android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q))
    }

    fun setThemePreference(themeSetting: ThemeSettings) {
        // Saves first, so the preferences passed to DayNightCallbacks.apply already hold the new
        // setting.
        appPreferences.themeSettings = themeSetting
        store.send(ThemePreferencesChanged(themeSetting))
        DayNightCallbacks.apply(appPreferences, appConfig)
    }

    companion object {
        fun stateMapper(modelState: ThemePreferencesState) = ThemePreferencesViewState(
                modelState.showSystemDefault,
                modelState.selectedTheme
        )
    }
}
