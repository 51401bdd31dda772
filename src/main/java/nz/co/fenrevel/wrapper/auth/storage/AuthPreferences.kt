package nz.co.fenrevel.wrapper.auth.storage

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import org.json.JSONException

/**
 * Keeps the member's AppAuth state (tokens and configuration) in shared preferences, cached in
 * memory once read.
 */
class AuthPreferences(
    context: Context,
    private val log: (level: Int, tag: String?, msg: String?, tr: Throwable?) -> Unit
) {

    private val sharedPreferences = context.getSharedPreferences(
        AuthPreferences::class.java.canonicalName,
        Context.MODE_PRIVATE
    )

    @Volatile
    private var authState: AuthState? = null

    suspend fun setState(state: AuthState?, commitImmediately: Boolean = false) {
        authState = state
        save(commitImmediately)
    }

    /**
     * The cached state, or the stored one read once; a missing or unreadable entry gives a fresh,
     * empty state.
     */
    suspend fun getState(): AuthState = authState ?: run {
        val state = withContext(Dispatchers.IO) {
            sharedPreferences.getString(KEY_AUTH_STATE, null)
                ?.let {
                    try {
                        AuthState.jsonDeserialize(it)
                    } catch (e: JSONException) {
                        log(Log.WARN, TAG, "Failed to deserialize stored auth state - discarding", e)
                        AuthState()
                    }
                }
                ?: AuthState()
        }
        authState = state
        state
    }

    /** The abbreviated tokens of the cached state, for logs; null before the state was read. */
    fun abbreviatedTokenSnapshot(): AbbreviatedTokenSnapshot? = authState?.let {
        AbbreviatedTokenSnapshot(abbreviateToken(it.accessToken), abbreviateToken(it.refreshToken))
    }

    @SuppressLint("ApplySharedPref")
    suspend fun save(commitImmediately: Boolean = false) = withContext(Dispatchers.IO) {
        sharedPreferences.edit().putString(KEY_AUTH_STATE, authState?.jsonSerializeString())
            .let { if (commitImmediately) it.commit() else it.apply() }
    }

    @SuppressLint("ApplySharedPref")
    suspend fun clear(commitImmediately: Boolean = false) = withContext(Dispatchers.IO) {
        authState = null
        sharedPreferences.edit().remove(KEY_AUTH_STATE)
            .let { if (commitImmediately) it.commit() else it.apply() }
    }

    /** The access and refresh tokens as [abbreviateToken] shortens them. */
    data class AbbreviatedTokenSnapshot(val accessToken: String?, val refreshToken: String?)

    companion object {
        private const val KEY_AUTH_STATE = "auth_state"
        private const val TAG = "AuthPreferences"
    }
}
