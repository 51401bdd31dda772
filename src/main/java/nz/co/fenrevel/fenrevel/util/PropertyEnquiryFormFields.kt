package nz.co.fenrevel.fenrevel.util

import android.content.SharedPreferences

/**
 * Skips both null and empty strings, leaving any value already stored under the key in place;
 * returns the editor for chaining.
 */
private fun SharedPreferences.Editor.putStringIfNotEmpty(key: String, value: String?) : SharedPreferences.Editor {
    return if (!value.isNullOrEmpty()) {
        putString(key, value)
    } else {
        this
    }
}
