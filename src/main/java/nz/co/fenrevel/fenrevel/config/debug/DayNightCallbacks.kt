package nz.co.fenrevel.fenrevel.config.debug

import androidx.appcompat.app.AppCompatDelegate

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.ThemeSettings

/**
 * Applies the member's stored theme choice as the app's night mode.
 */
object DayNightCallbacks {

    /**
     * Sets the default night mode from [appPreferences]' theme settings; activities pick it up as
     * they are (re)created.
     */
    @JvmStatic
    fun apply(appPreferences: AppPreferences, @Suppress("UNUSED_PARAMETER") appConfig: RemoteConfig) {
        AppCompatDelegate.setDefaultNightMode(
            when (appPreferences.themeSettings) {
                ThemeSettings.LIGHT_MODE -> AppCompatDelegate.MODE_NIGHT_NO
                ThemeSettings.DARK_MODE -> AppCompatDelegate.MODE_NIGHT_YES
                ThemeSettings.SYSTEM_DEFAULT -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
