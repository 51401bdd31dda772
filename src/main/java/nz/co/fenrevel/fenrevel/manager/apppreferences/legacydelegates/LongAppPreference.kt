/*
 * Property delegate for one Long preference, built on AppPreference with a Long DataStore key.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates

import androidx.datastore.preferences.core.longPreferencesKey
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * The default is 0 when omitted, and each read blocks the calling thread through runBlocking.
 */
internal class LongAppPreference(
    override val appPreferences: AppPreferences,
    keyValue: String,
    defaultValue: Long = 0,
) : AppPreference<Long>(appPreferences, longPreferencesKey(keyValue), defaultValue)
