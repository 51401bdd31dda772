/*
 * Specializes AppPreference for Int values by turning the key string into a DataStore int
 * preferences key and passing the default through.
 */
package nz.co.fenrevel.preferences.legacydelegates

import androidx.datastore.preferences.core.intPreferencesKey
import nz.co.fenrevel.preferences.api.AppPreferences

@Deprecated("")
class IntAppPreference(
    override val appPreferences: AppPreferences,
    keyValue: String,
    defaultValue: Int
) : AppPreference<Int>(appPreferences, intPreferencesKey(keyValue), defaultValue)
