/*
 * Closed set of events that ThemePreferencesState.reduce handles exhaustively.
 */
package nz.co.fenrevel.fenrevel.feature.account.themepreferences

sealed class ThemePreferencesEvent
