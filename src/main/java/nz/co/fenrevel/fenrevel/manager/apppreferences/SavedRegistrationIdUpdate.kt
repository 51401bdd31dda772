package nz.co.fenrevel.fenrevel.manager.apppreferences

import androidx.datastore.preferences.core.MutablePreferences

// A null value removes the stored registration id.
internal fun MutablePreferences.saveRegistrationId(value: String?) {
    // Removing the key rather than storing an empty value keeps a later read returning null, not a
    // blank string.
    if (value == null) {
        remove(PreferencesKeys.PREF_REGISTRATION_ID)
    } else {
        set(PreferencesKeys.PREF_REGISTRATION_ID, value)
    }
}
