/*
 * Property delegate for one Int preference, turning the string name into an Int DataStore key.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates

import androidx.datastore.preferences.core.intPreferencesKey
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * There is no default value here, so every caller must supply one.
 */
internal class IntAppPreference(
    override val appPreferences: AppPreferences,
    keyValue: String,
    defaultValue: Int,
) : AppPreference<Int>(appPreferences, intPreferencesKey(keyValue), defaultValue)
