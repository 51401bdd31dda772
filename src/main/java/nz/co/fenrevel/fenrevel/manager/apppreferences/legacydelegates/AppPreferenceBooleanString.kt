/*
 * A property delegate that exposes a Boolean stored as "true" or "false" text under a string
 * preference key. Reads block the calling thread with runBlocking until the value flow emits its
 * first value. Writes pass an update lambda and the key name to updateValue.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull

import nz.co.fenrevel.preferences.api.AppPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Deprecated("Legacy preference delegate")
@Instrumented
class AppPreferenceBooleanString(
    private val appPreferences: AppPreferences,
    private val key: Preferences.Key<String>,
    private val defaultValue: Boolean = false) : ReadWriteProperty<Any, Boolean> {

    constructor(appPreferences: AppPreferences, keyValue: String, defaultValue: Boolean)
            : this(appPreferences, stringPreferencesKey(keyValue), defaultValue)

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // If the flow is empty or emits null, the result is defaultValue. Otherwise toBoolean is
        // true only for "true" in any letter case, so other stored text reads as false rather than
        // the default.
        return runBlocking { appPreferences.getValueFlow(key, defaultValue.toString()).firstOrNull()?.toBoolean() ?: defaultValue }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        appPreferences.updateValue({ preferences ->
                preferences[key] = value.toString()
            }, key.name)
    }
}
