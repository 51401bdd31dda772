/*
 * Screen-facing copy of the theme state, read by the view.
 */
package nz.co.fenrevel.fenrevel.feature.account.themepreferences

import nz.co.fenrevel.fenrevel.manager.apppreferences.ThemeSettings

data class ThemePreferencesViewState(
    val systemDefaultIsVisible: Boolean,
    val selectedTheme: ThemeSettings
)
