/*
 * A property delegate that exposes an Int stored as decimal text under a string preference key. It
 * reads synchronously through runBlocking and writes the value's toString through updateValue.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates

import androidx.datastore.preferences.core.stringPreferencesKey

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull

import nz.co.fenrevel.preferences.api.AppPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Deprecated("Legacy preference delegate")
@Instrumented
class IntStringAppPreference(private val appPreferences: AppPreferences, keyValue: String) :
    ReadWriteProperty<Any, Int> {
    private val key = stringPreferencesKey(keyValue)

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        // A missing value reads as 0 through the "0" default. Stored text that is not a valid
        // integer, such as "1.5", makes toInt throw NumberFormatException.
        return runBlocking { appPreferences.getValueFlow(key, "0").firstOrNull()?.toInt() ?: 0 }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        appPreferences.updateValue({ preferences ->
                preferences[key] = value.toString()
            }, key.name)
    }
}
