/*
 * Property delegate for one Boolean preference, built on AppPreference with a Boolean DataStore
 * key made from the given name.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates

import androidx.datastore.preferences.core.booleanPreferencesKey
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * The default is false unless one is given, and AppPreference returns it when the preference flow
 * emits nothing.
 */
internal class BooleanAppPreference(
    override val appPreferences: AppPreferences,
    keyValue: String,
    defaultValue: Boolean = false,
) : AppPreference<Boolean>(appPreferences, booleanPreferencesKey(keyValue), defaultValue)
