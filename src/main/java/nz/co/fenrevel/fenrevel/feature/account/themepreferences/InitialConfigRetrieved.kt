/*
 * Event that carries the saved theme and whether a system theme is supported.
 */
package nz.co.fenrevel.fenrevel.feature.account.themepreferences

import nz.co.fenrevel.fenrevel.manager.apppreferences.ThemeSettings

data class InitialConfigRetrieved(
        val savedTheme: ThemeSettings,
        val systemThemeSupported: Boolean
) : ThemePreferencesEvent()
