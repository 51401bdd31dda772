package nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.preferences.api.AppPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate to manage a single preference. Controls both get and set values
 *
 * If writing a new app preference use DataStore directly to manage full preferences
 */
internal open class AppPreference<T : Any>(
    open val appPreferences: AppPreferences,
    private val key: Preferences.Key<T>,
    private val defaultValue: T,
) : ReadWriteProperty<Any, T> {

    /**
     * Blocks the calling thread until the flow emits its first value. If the flow completes
     * without emitting, the default is returned instead.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T = runBlocking {
        appPreferences.getValueFlow(key, defaultValue).firstOrNull()
    } ?: defaultValue

    /**
     * The key's name is passed along with the update, in addition to the update lambda.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        appPreferences.updateValue({ it[key] = value }, key.name)
    }
}
