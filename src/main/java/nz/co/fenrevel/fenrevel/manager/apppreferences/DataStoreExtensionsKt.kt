/*
 * Extension helpers for reading and writing typed values and JSON-serialized objects in a
 * Preferences DataStore. Reads go through getValueFlow, which replaces an IOException from the
 * store with empty preferences so that the caller receives the default. getObject takes the first
 * value from that flow and parses it with the supplied ObjectMapper. Writes go through edit.
 * setObject serializes the object first, and setNullableObject removes the key when given null.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.fenrevel.util.LogUtil

/**
 * Only IOException is absorbed. Any other error is rethrown to the collector.
 */
fun <T> DataStore<Preferences>.getValueFlow(key: Preferences.Key<T>, defaultValue: T?): Flow<T?> = data
    .catch { e ->
        if (e is IOException) {
            LogUtil.logException(Log.ERROR, "StoredAppPreferences", e)
            // After an IOException the flow emits one empty snapshot and completes, so the map
            // below yields defaultValue once.
            emit(emptyPreferences())
        } else {
            throw e
        }
    }.map { preferences ->
        preferences[key] ?: defaultValue
    }

suspend fun <T> DataStore<Preferences>.setValue(key: Preferences.Key<T>, value: T) {
    try {
        edit { preferences ->
            preferences[key] = value
        }
    } catch (e: IOException) {
        LogUtil.log(Log.ERROR, "App Preferences", "setValue $key")
        emptyPreferences()
    }
}

fun Preferences.getStringValue(key: String): String? = get(stringPreferencesKey(key))

/**
 * Only null is skipped. An empty string is still written.
 */
fun MutablePreferences.putStringIfNotEmpty(key: String, value: String?) {
    if (value != null) {
        this[stringPreferencesKey(key)] = value
    }
}

suspend fun DataStore<Preferences>.setNullableObject(mapper: ObjectMapper, key: Preferences.Key<String>, value: Any?) {
    if (value == null) {
        edit { preferences ->
            preferences.remove(key)
        }
    } else {
        setObject(mapper, key, value)
    }
}

suspend fun DataStore<Preferences>.setObject(mapper: ObjectMapper, key: Preferences.Key<String>, value: Any) {
    val startNs = System.nanoTime()
    try {
        val json = mapper.writeValueAsString(value)
        setValue(key, json)
    } catch (e: JsonProcessingException) {
        LogUtil.logException(Log.ERROR, "App Preferences", e)
    }

    val endNs = System.nanoTime()
    val millis = TimeUnit.NANOSECONDS.toMillis(endNs - startNs)
    // The timing covers both serialization and the write, and it is logged even when serialization
    // failed.
    LogUtil.log(Log.VERBOSE, "App Preferences", "setObject %s took %d ms", value.javaClass.simpleName, millis)
}

@Throws(JsonProcessingException::class)
fun <T> ObjectMapper.readObject(content: String, valueType: Class<T>): T = readValue(content, valueType)

suspend fun <T> DataStore<Preferences>.getObject(
    mapper: ObjectMapper,
    key: Preferences.Key<String>,
    valueType: Class<T>
): T? = try {
    // Passing null as the default means a missing key returns null without calling the mapper.
    val json = getValueFlow(key, null).first()
    json?.let { mapper.readObject(json, valueType) }

} catch (e: Exception) {
    LogUtil.logException(Log.ERROR, "App Preferences", e)
    null
}

/**
 * Null removes the key, so a removed value reads back the same as one never set.
 */
fun <T> MutablePreferences.setValue(key: Preferences.Key<T>, value: T?) {
    if (value == null) {
        remove(key)
    } else {
        set(key, value)
    }
}

/**
 * All fields set by onSaveFields go into a single edit call.
 */
suspend fun DataStore<Preferences>.saveValues(onSaveFields: (MutablePreferences) -> Unit) {
    edit { preferences ->
        onSaveFields(preferences)
    }
}
