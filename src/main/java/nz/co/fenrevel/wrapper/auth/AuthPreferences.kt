/*
 * Keeps an AppAuth AuthState in memory and persists it as JSON in a private SharedPreferences file
 * named after the class. getState returns the cached state, or loads it once on the IO dispatcher
 * and caches it; setState replaces the cache and then saves it; clear drops both. Writes use apply
 * by default, or commit when commitImmediately is true.
 */
package nz.co.fenrevel.wrapper.auth

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import org.json.JSONException

class AuthPreferences(context: Context) {

    private val sharedPreferences = context.getSharedPreferences(
        AuthPreferences::class.java.canonicalName,
        Context.MODE_PRIVATE
    )

    private var authState: AuthState? = null

    @Suppress("unused")
    suspend fun setState(state: AuthState?, commitImmediately: Boolean = false) {
        authState = state
        save(commitImmediately)
    }

    /**
     * A cache hit returns without any IO. A missing or unparsable stored value yields a new empty
     * AuthState, which is cached but not written back.
     */
    suspend fun getState(): AuthState = authState ?: run {
        val state = withContext(Dispatchers.IO) {
            sharedPreferences.getString(KEY_AUTH_STATE, null)
                ?.let {
                    try {
                        AuthState.jsonDeserialize(it)
                    } catch (e: JSONException) {
                        Log.w(
                            AuthPreferences::class.java.simpleName,
                            "Failed to deserialize stored auth state - discarding"
                        )
                        AuthState()
                    }
                }
                ?: AuthState()
        }
        authState = state
        state
    }

    @SuppressLint("ApplySharedPref")
    suspend fun save(commitImmediately: Boolean = false) = withContext(Dispatchers.IO) {
        // When authState is null, putString with a null value removes the key, as the
        // SharedPreferences editor defines.
        sharedPreferences.edit().putString(KEY_AUTH_STATE, authState?.jsonSerializeString())
            .let {
                if (commitImmediately) {
                    // commit blocks until the write finishes; apply updates memory at once and
                    // writes to disk in the background.
                    it.commit()
                } else {
                    it.apply()
                }
            }
    }

    @SuppressLint("ApplySharedPref")
    suspend fun clear(commitImmediately: Boolean = false) = withContext(Dispatchers.IO) {
        // Because the cache is nulled, the next getState rereads storage and finds no key, so it
        // returns a new empty AuthState.
        authState = null
        sharedPreferences.edit().remove(KEY_AUTH_STATE).let {
            if (commitImmediately) {
                it.commit()
            } else {
                it.apply()
            }
        }
    }

    companion object {
        private const val KEY_AUTH_STATE = "auth_state"
    }

}
