/*
 * Authenticates inside a WebView and reports the outcome as a small sealed result rather than
 * throwing. Reaching the end of either the silent login or the token swap gives Success. Any
 * exception from either step is logged and turned into a Failure, and its promptLogin flag tells
 * the caller whether to show the login screen.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import android.util.Log
import android.webkit.WebView

import com.newrelic.agent.android.instrumentation.Instrumented

import net.openid.appauth.AuthorizationException

import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.flows.login.SilentLoginFlow
import nz.co.fenrevel.wrapper.auth.flows.swap.TokenSwapFlow
import nz.co.fenrevel.wrapper.auth.login.LoginResult

import retrofit2.HttpException

/**
 * Tries a silent login in the given WebView and falls back to a token swap when it does not succeed.
 */
@Instrumented
class GringottsAuthFlow(private val wrapper: FenreVelWrapper) {

    sealed class FlowResult {
        object Success : FlowResult()

        /** @param promptLogin if true, present the login screen **/
        data class Failure(val promptLogin: Boolean) : FlowResult()
    }

    suspend fun run(webView: WebView): FlowResult {
        return try {
            val silentLoginFlow = SilentLoginFlow(wrapper.authService, 5000)

            val loginResult = silentLoginFlow.login(webView)
            if (loginResult is LoginResult.Success) {
                return FlowResult.Success
            }

            val swap = TokenSwapFlow(wrapper.authService, 5_000)
            // Returning without throwing counts as success, because the swap's result is not
            // inspected.
            swap.performTokenSwap(webView)

            return FlowResult.Success
        } catch (ex: Exception) {
            LogUtil.logException(Log.ERROR, "GringottsAuthFlow", "Token swap failed", ex)
            // Only a login_required authorization error or an HTTP 401 sets promptLogin. Any other
            // exception, such as a 500 response, gives promptLogin = false.
            when {
                ex is AuthorizationException && ex.error == "login_required" -> {
                    FlowResult.Failure(promptLogin = true)
                }
                ex is HttpException && ex.code() == 401 -> {
                    FlowResult.Failure(promptLogin = true)
                }
                else -> FlowResult.Failure(promptLogin = false)
            }
        }
    }
}
