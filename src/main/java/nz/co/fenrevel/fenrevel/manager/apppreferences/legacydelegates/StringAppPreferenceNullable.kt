/*
 * Specialises the nullable delegate to a String key built from keyValue, with a null default so
 * unset keys read as null.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates

import androidx.datastore.preferences.core.stringPreferencesKey
import nz.co.fenrevel.preferences.api.AppPreferences

@Deprecated("prefer request for refactor")
class StringAppPreferenceNullable(
    override val appPreferences: AppPreferences,
    keyValue: String,
) : AppPreferenceNullable<String>(appPreferences, stringPreferencesKey(keyValue), null)
