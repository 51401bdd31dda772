/*
 * Adapts AppPreferences into a nullable property delegate: reads block the caller until the key's
 * flow yields its first value, and writes either remove the key or store the new value.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates

import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.preferences.api.AppPreferences

@Deprecated("prefer request for refactor")
open class AppPreferenceNullable<T : Any?>(
    open val appPreferences: AppPreferences,
    private val key: Preferences.Key<T>,
    private val defaultValue: T?,
) : ReadWriteProperty<Any, T?> {
    override operator fun getValue(
        thisRef: Any,
        property: KProperty<*>,
    ): T? = runBlocking {
        // Falls back to defaultValue if the flow completes empty or emits null.
        appPreferences.getValueFlow(key, defaultValue).firstOrNull() ?: defaultValue
    }

    override operator fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: T?,
    ) {
        when (value) {
            // Null removes the key, so the next read yields defaultValue.
            null -> appPreferences.removeValue(key)
            else -> appPreferences.updateValue({ it[key] = value }, key.name)
        }
    }
}
