/*
 * Closed, currently empty set of one-off events sent to the view.
 */
package nz.co.fenrevel.fenrevel.feature.account.themepreferences

sealed class ThemePreferencesViewEvent
