package nz.co.fenrevel.konfigure.android.preferences

import android.content.Context
import android.content.SharedPreferences
import nz.co.fenrevel.konfigure.api.OverrideHandler

/**
 * Keeps the values set on the device in a private shared preferences file, so they outlive the
 * process.
 */
class SharedPreferencesOverrideHandler(context: Context) : OverrideHandler {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("konfigure_overrides", Context.MODE_PRIVATE)

    override fun get(key: String): String? = preferences.getString(key, null)

    override fun set(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
