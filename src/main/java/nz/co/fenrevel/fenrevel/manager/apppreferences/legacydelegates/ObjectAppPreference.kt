package nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.preferences.api.AppPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate to manage a preference holding an object of [valueType], stored under a single string key
 *
 * If writing a new app preference use DataStore directly to manage full preferences
 */
@Suppress("BlockingMethodInNonBlockingContext")
internal open class ObjectAppPreference<T>(
    private val preferences: AppPreferences,
    private val key: Preferences.Key<String>,
    private val valueType: Class<T>,
) : ReadWriteProperty<Any, T?> {

    /**
     * Builds the string DataStore key from a plain key name.
     */
    constructor(preferences: AppPreferences, keyValue: String, valueType: Class<T>) : this(
        preferences,
        stringPreferencesKey(keyValue),
        valueType,
    )

    /**
     * Blocks the caller while the stored string is read back as valueType. The result is nullable,
     * so callers must handle null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T? = runBlocking {
        preferences.getObject(key, valueType)
    }

    /**
     * Passes null straight through to setNullableObject. This runs blocking, so the write has
     * finished before the property assignment returns.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) = runBlocking {
        preferences.setNullableObject(key, value)
    }
}
