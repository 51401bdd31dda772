/*
 * Provides the debug shared preferences, stored privately under the package name plus
 * _debug_preferences, where FirebaseApp reads the environment ordinal.
 */
@file:JvmName("FirebaseAppKt")

package nz.co.fenrevel.fenrevel.config.firebase

import android.content.Context
import android.content.SharedPreferences

fun Context.getDebugSharedPreferences(): SharedPreferences {
    return getSharedPreferences(debugSharedPreferencesName, Context.MODE_PRIVATE)
}

val Context.debugSharedPreferencesName: String
    get() = packageName + "_debug_preferences"
