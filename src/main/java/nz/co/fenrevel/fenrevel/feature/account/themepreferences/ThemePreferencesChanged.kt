/*
 * Event that carries the theme the user has just selected.
 */
package nz.co.fenrevel.fenrevel.feature.account.themepreferences

import nz.co.fenrevel.fenrevel.manager.apppreferences.ThemeSettings

data class ThemePreferencesChanged(
        val newThemePreference: ThemeSettings
): ThemePreferencesEvent()
