/*
 * Declares a preferences store over a DataStore of Preferences, with suspend reads and writes by
 * typed key, whole objects kept under String keys, and a Flow of one key's value. It also inherits
 * change listeners from PreferencesListener.
 */
package nz.co.fenrevel.preferences.api

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

@Instrumented
interface AppPreferences : PreferencesListener {
    val dataStore: DataStore<Preferences>
    suspend fun <T> setValue(key: Preferences.Key<T>, value: T)
    suspend fun <T> remove(key: Preferences.Key<T>)
    /**
     * getObject reads the object stored under a String key, and valueType names the class to
     * return.
     */
    suspend fun <T> getObject(key: Preferences.Key<String>, valueType: Class<T>): T?
    fun <T> getValueFlow(key: Preferences.Key<T>, defaultValue: T?): Flow<T>
    suspend fun setObject(key: Preferences.Key<String>, value: Any)
    suspend fun setNullableObject(key: Preferences.Key<String>, value: Any?)
    suspend fun update(transform: suspend (MutablePreferences) -> Unit, key: String): Preferences?

    @Deprecated(message = "Use DataStore")
    fun <T> removeValue(key: Preferences.Key<T>)

    /**
     * Unlike the members above, these deprecated ones are not suspend functions, so they can be
     * called outside a coroutine.
     */
    @Deprecated(message = "Use DataStore")
    fun updateValue(transform: suspend (MutablePreferences) -> Unit, key: String): Preferences

    @Deprecated(message = "Use DataStore")
    fun clearFiltered()
}
