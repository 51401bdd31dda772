/*
 * Stores app settings in a preferences DataStore, reading keys as flows with a default and writing
 * plain values or Jackson-serialized objects as JSON strings. The suspending writes go through
 * editOffMain on the IO dispatcher, while the deprecated variants block the caller with
 * runBlocking. Only update and updateValue notify registered listeners, passing the preferences
 * the edit produced, or empty preferences when the edit threw an IOException. Removals and
 * clearFiltered change the store without telling listeners.
 */
package nz.co.fenrevel.preferences

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.preferences.api.PreferencesListener.OnAppPreferenceChangeListener

@Instrumented
internal class LocalAppPreferences(
    override val dataStore: DataStore<Preferences>,
    private val cachedKeys: List<Preferences.Key<*>>,
    private val mapper: ObjectMapper,
) : AppPreferences {

    /**
     * Called in registration order; add keeps duplicates, so a listener registered twice is
     * notified twice, and remove drops one occurrence.
     */
    private var preferenceChangeListeners: MutableList<OnAppPreferenceChangeListener> = mutableListOf()

    /**
     * The store runs an edit's transform in its caller's context. The suspending writes run theirs off the
     * main thread, so a blocking write there (updateValue) never waits on a transform queued behind it.
     */
    private suspend fun editOffMain(transform: suspend (MutablePreferences) -> Unit): Preferences =
        withContext(Dispatchers.IO) { dataStore.edit(transform) }

    /**
     * A missing key yields defaultValue: with the key absent and a default of 5, the flow emits 5.
     * With a null default the unchecked cast lets null through.
     */
    override fun <T> getValueFlow(key: Preferences.Key<T>, defaultValue: T?): Flow<T> =
        dataStore.data
            .catch { exception ->
                // A failed read falls back to empty preferences
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .map { preferences -> @Suppress("UNCHECKED_CAST") (preferences[key] ?: defaultValue as T) }

    /**
     * Reads the first emitted string. A missing key gives null and skips parsing, and any
     * exception, including a JSON mismatch, is logged and turns into null.
     */
    override suspend fun <T> getObject(key: Preferences.Key<String>, valueType: Class<T>): T? {
        return try {
            getValueFlow(key, null).first()?.let { mapper.readObject(it, valueType) }
        } catch (e: Exception) {
            LogUtil.logException(Log.ERROR, TAG, e)
            null
        }
    }

    override suspend fun <T> setValue(key: Preferences.Key<T>, value: T) {
        try {
            // Only an IOException is caught and logged. Other exceptions from the edit reach the
            // caller.
            editOffMain { preferences -> preferences[key] = value }
        } catch (e: IOException) {
            LogUtil.log(Log.ERROR, TAG, "setValue $key")
            emptyPreferences()
        }
    }

    /**
     * Serializes value to JSON and stores it through setValue. On a JsonProcessingException
     * nothing is written and the key keeps its old value.
     */
    override suspend fun setObject(key: Preferences.Key<String>, value: Any) {
        val now = System.nanoTime()
        try {
            val valueString = mapper.writeValueAsString(value)
            setValue(key, valueString)
        } catch (e: JsonProcessingException) {
            LogUtil.logException(Log.ERROR, TAG, e)
        }

        // Runs whether or not serialization succeeded, so the time also covers failed attempts.
        LogUtil.log(Log.VERBOSE, TAG, "setObject %s took %d ms", value.javaClass.simpleName, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - now))
    }

    override suspend fun setNullableObject(key: Preferences.Key<String>, value: Any?) {
        if (value == null) {
            // A null value deletes the key rather than storing a JSON null.
            editOffMain { preferences -> preferences.remove(key) }
        } else {
            setObject(key, value)
        }
    }

    @Deprecated("Use update instead")
    override fun updateValue(transform: suspend (MutablePreferences) -> Unit, key: String): Preferences =
        runBlocking {
            try {
                dataStore.edit(transform)
            } catch (e: IOException) {
                LogUtil.log(Log.ERROR, TAG, "updateValue $key")
                emptyPreferences()
            }
        }.also { preferences ->
            preferenceChangeListeners.forEach {
                // Each listener gets the whole resulting preferences and the caller-supplied key
                // string, not the changed entry.
                it.onAppPreferenceChanged(preferences, key)
            }
        }

    /**
     * The suspending form of updateValue: it edits off the main thread and then notifies listeners
     * in the caller's context.
     */
    override suspend fun update(transform: suspend (MutablePreferences) -> Unit, key: String): Preferences =
        try {
            editOffMain(transform)
        } catch (e: IOException) {
            LogUtil.log(Log.ERROR, TAG, "updateValue $key")
            emptyPreferences()
        }.also { preferences ->
            preferenceChangeListeners.forEach {
                it.onAppPreferenceChanged(preferences, key)
            }
        }

    @Deprecated("Use remove instead")
    override fun <T> removeValue(key: Preferences.Key<T>) {
        runBlocking {
            // Edits in the caller's context without switching dispatcher and notifies no listener.
            dataStore.edit { preferences -> preferences.remove(key) }
        }
    }

    override suspend fun <T> remove(key: Preferences.Key<T>) {
        editOffMain { preferences -> preferences.remove(key) }
    }

    @Deprecated("Blocks the calling thread")
    override fun clearFiltered() {
        runBlocking {
            // Removes every key that is not in cachedKeys
            dataStore.edit { preferences ->
                preferences.asMap().keys
                    .filterNot { cachedKeys.contains(it) }
                    .forEach { preferences.remove(it) }
            }
        }
    }

    override fun registerOnAppPreferenceChangeListener(listener: OnAppPreferenceChangeListener) {
        preferenceChangeListeners.add(listener)
    }

    override fun unregisterOnAppPreferenceChangeListener(listener: OnAppPreferenceChangeListener) {
        preferenceChangeListeners.remove(listener)
    }

    /**
     * Throws on malformed or mismatched JSON; getObject turns that into null.
     */
    private fun <T> ObjectMapper.readObject(content: String, valueType: Class<T>): T =
        readValue(content, valueType)

    companion object {
        private const val TAG = "Local App Preferences"
    }
}
