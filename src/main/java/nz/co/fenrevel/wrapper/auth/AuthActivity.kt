package nz.co.fenrevel.wrapper.auth

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationRequest
import nz.co.fenrevel.wrapper.auth.flows.login.LoginNavigationCallbacks
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.login.SessionInitialisationResult
import nz.co.fenrevel.wrapper.auth.sharing.AuthSessionProvider
import nz.co.fenrevel.wrapper.auth.sharing.SharedSession
import nz.co.fenrevel.wrapper.auth.sharing.setIdsrv
import nz.co.fenrevel.wrapper.auth.ui.LoginScreen
import nz.co.fenrevel.wrapper.auth.ui.LoginScreenState
import nz.norbenex.compose.theme.TangramTheme

/**
 * Signs a member in through the auth service's sign-in page in a web view. When the session
 * provider at [sessionAuthority] shares a signed-in member, the screen first offers to continue as
 * that member. Forgot-password and register links go to [onForgotPassword] and [onRegister]; the
 * sign-in redirect is turned into tokens, then [onLoginSuccess] starts the app's session, and the
 * screen closes (opening the screen it names) or shows the error and starts over.
 */
abstract class AuthActivity : AppCompatActivity(), LoginNavigationCallbacks {

    abstract val authService: AuthService

    /** Authority of the content provider that shares a signed-in session. */
    abstract val sessionAuthority: String

    /** Prefilled as the sign-in page's login hint when set. */
    open val emailToPrefill: String? = null

    /** Starts the app's session once the tokens are in. */
    abstract suspend fun onLoginSuccess(): SessionInitialisationResult

    abstract fun onForgotPassword()

    abstract fun onRegister()

    abstract fun showError(error: Exception)

    private var screenState: LoginScreenState by mutableStateOf(LoginScreenState.Loading)

    private lateinit var webView: WebView

    private var sharedSession: SharedSession.Available? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
        setContent {
            TangramTheme {
                LoginScreen(
                    state = screenState,
                    webView = webView,
                    logoRes = null,
                    onCloseClick = { finish() },
                    onContinueAsClick = { startLogin(sharedSession?.idsrv) },
                    onSwitchAccountsClick = { startLogin(null) }
                )
            }
        }
        lifecycleScope.launch {
            val shared = withContext(Dispatchers.IO) { retrieveSharedSession() }
            if (shared is SharedSession.Available) {
                sharedSession = shared
                screenState = LoginScreenState.SharedLogin(shared.memberName, shared.appName, shared.appIcon)
            } else {
                startLogin(null)
            }
        }
    }

    /**
     * No provider at the authority, or one that refuses the query, means no shared session.
     */
    private fun retrieveSharedSession(): SharedSession = try {
        SharedSession.fromCursor(
            contentResolver.query(AuthSessionProvider.getSessionContentUri(sessionAuthority), null, null, null, null)
        )
    } catch (e: Exception) {
        SharedSession.NotAvailable
    }

    /**
     * Loads the sign-in page; with a shared session's idsrv cookie set first, the page signs that
     * member in.
     */
    private fun startLogin(idsrv: String?) {
        screenState = LoginScreenState.Loading
        lifecycleScope.launch {
            val request = try {
                authService.getAuthorizationRequest(promptNone = false, loginHint = emailToPrefill)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The screen closes without a page: its progress indicator stops.
                screenState = LoginScreenState.Login
                showError(e)
                finish()
                return@launch
            }
            val authHost = request.configuration.authorizationEndpoint.host
            if (idsrv != null && authHost != null) {
                CookieManager.getInstance().setIdsrv(authHost, idsrv)
            }
            webView.webViewClient = AuthWebViewClient(request, this@AuthActivity) { uri -> onUrl(request, uri) }
            webView.loadUrl(request.toUri().toString())
        }
    }

    override fun onPageLoadFinished() {
        screenState = LoginScreenState.Login
    }

    private fun onUrl(request: AuthorizationRequest, uri: Uri) {
        when {
            uri.host == "forgot-password" -> onForgotPassword()
            uri.host == "register" -> onRegister()
            uri.toString().split("?").first() == request.redirectUri.toString() -> onRedirect(request, uri)
        }
    }

    private fun onRedirect(request: AuthorizationRequest, uri: Uri) {
        screenState = LoginScreenState.Loading
        lifecycleScope.launch {
            when (val result = authService.processRedirect(request, uri)) {
                is AuthResult.Success -> when (val session = onLoginSuccess()) {
                    is SessionInitialisationResult.Success -> {
                        session.intent?.let { startActivity(it) }
                        finish()
                    }
                    is SessionInitialisationResult.Error -> {
                        showError(session.exception)
                        authService.clearState()
                        startLogin(null)
                    }
                }
                is AuthResult.Error -> {
                    showError(result.exception)
                    startLogin(null)
                }
            }
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
