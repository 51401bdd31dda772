/*
 * Stores a session token with string parameters under a caller-chosen key, either in memory or in
 * a Preferences DataStore. The DataStore version keeps the token under the key itself and the
 * parameters as a string set under the key plus "_parameters". Private helpers convert between the
 * parameter map and that set.
 */
package nz.co.fenrevel.common.analytics.middleware.feature

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import kotlinx.coroutines.flow.first

interface TrackingStore {
    data class Session(val token: String, val parameters: Map<String, String>)

    suspend fun getSession(key: String): Session?
    suspend fun putSession(key: String, session: Session)
    suspend fun clearSession(key: String)

    companion object {
        /**
         * State lives only in this object's HashMap, so each call to inMemory starts empty and
         * nothing outlives the instance.
         */
        fun inMemory(): TrackingStore = object : TrackingStore {
            private val storage = HashMap<String, Session>()

            override suspend fun getSession(key: String): Session? = storage[key]

            override suspend fun putSession(key: String, session: Session) {
                storage[key] = session
            }

            override suspend fun clearSession(key: String) {
                storage.remove(key)
            }
        }

        fun create(dataStore: DataStore<Preferences>): TrackingStore = object : TrackingStore {
            override suspend fun getSession(key: String): Session? {
                // Without a stored token the session is absent even if parameters remain.
                // Parameters default to an empty map.
                val token = dataStore.data.first()[stringPreferencesKey(key)] ?: return null
                val data = dataStore.data.first()[stringSetPreferencesKey("${key}_parameters")]?.toMap() ?: mapOf()
                return Session(token, data)
            }

            override suspend fun putSession(key: String, session: Session) {
                dataStore.edit { preferences ->
                    preferences[stringPreferencesKey(key)] = session.token
                    preferences[stringSetPreferencesKey("${key}_parameters")] = session.parameters.toStringSet()
                }
            }

            // Only the token entry is removed; getSession then returns null because it checks the
            // token first.
            override suspend fun clearSession(key: String) {
                dataStore.edit { preferences ->
                    preferences.remove(stringPreferencesKey(key))
                }
            }

            // Each parameter is stored as "key,value"; the value itself may contain commas.
            private fun Map<String, String>.toStringSet() = map { "${it.key},${it.value}" }.toSet()

            // Splits on every comma, then rejoins all pieces after the first, so "utm,a,b" becomes
            // "utm" to "a,b".
            private fun Set<String>.toMap() = map { it.split(",") }
                .map { Pair(it.first(), it.drop(1).joinToString(",") { it }) }
                .toMap()
        }
    }
}
