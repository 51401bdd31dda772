package nz.co.fenrevel.wrapper.auth.token

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.wrapper.auth.AuthService

private const val TAG = "TokenInvalidator"

/**
 * Marks the member's tokens as out of date, so the next request refreshes them first (for example
 * after a change to the member's account that the tokens carry).
 */
class TokenInvalidator(
    private val authService: AuthService,
    private val log: (level: Int, tag: String, message: String) -> Unit,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun invalidateTokens() {
        withContext(dispatcher) {
            authService.authStateManager.getState().needsTokenRefresh = true
            authService.authStateManager.save(commitImmediately = true)
            log(Log.DEBUG, TAG, "Tokens invalidated; they are refreshed before the next request")
        }
    }
}
