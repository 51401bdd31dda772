/*
 * Runs the sign-in screen on top of AuthActivity and finishes the work when the base class calls
 * onLoginSuccess. It waits for the session manager to initialise, tells the LoginListener, sets
 * the analytics user id, then either sets a result for the caller or builds the intent that
 * carries on into the app. The start-for-result extra, written by start and getIntent, picks
 * between those two ends. A failed session start travels as AlertableException, so showError can
 * show the message chosen at that point.
 */
package nz.co.fenrevel.login

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.annotation.StringRes

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.extension.setUserId
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginConfig
import nz.co.fenrevel.login.api.LoginListener
import nz.co.fenrevel.login.di.getLoginComponent
import nz.co.fenrevel.registration.api.RegistrationNavigator
import nz.co.fenrevel.session.api.SessionInitialisationListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.AuthActivity
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.login.SessionInitialisationResult
import nz.co.fenrevel.wrapper.model.Summary

import retrofit2.Response

/**
 * Signs a member in through the auth service, then initialises the session and tells the app
 * through [LoginListener]. Started for a result, it answers 1405; otherwise it opens the app's
 * start screen with what it was given (a link or a search).
 */
class LoginActivity : AuthActivity() {

    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var wrapper: FenreVelWrapper
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var alertables: Alertables
    @Inject lateinit var forgotPasswordNavigation: ForgotPasswordNavigator
    @Inject lateinit var registrationNavigation: RegistrationNavigator
    @Inject lateinit var loginConfigApi: LoginConfig
    @Inject lateinit var loginListener: LoginListener
    @Inject lateinit var logger: Logger

    override val authService: AuthService
        get() = wrapper.authService

    override val sessionAuthority: String
        get() = loginConfigApi.sessionAuthority

    /**
     * Read once, on first use, from the launching intent. getIntent sets it and start does not, so
     * it is null unless the caller's extraData holds the same key.
     */
    override val emailToPrefill: String? by lazy { intent.extras?.getString(EXTRA_EMAIL) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields behind authService and
        // sessionAuthority are set if the base class reads them there; reading one before
        // injection would throw.
        getLoginComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        // A forced sign-in tells the member why they have to sign in again.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_REQUIRE_RELOGIN, false)) {
            // The savedInstanceState check keeps this toast to the first creation, not every
            // recreation such as a rotation.
            Toast.makeText(this, R.string.error_session_expired, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Any exception from session start is logged as a warning and returned as Error, so the
     * listener and analytics run only once the session is ready.
     */
    override suspend fun onLoginSuccess(): SessionInitialisationResult {
        try {
            initSession()
        } catch (e: Exception) {
            logger.logException(Log.WARN, TAG, e)
            return SessionInitialisationResult.Error(e)
        }

        loginListener.onLoginSuccess()

        // The token is null when the session manager has no summary, and it is passed on as it is.
        analytics.setUserId(applicationContext, sessionManager.summary?.externalTrackingToken)

        // Without the start-for-result flag the caller expects the app to go on from its start
        // screen, with the link or search this screen was opened with.
        if (!intent.getBooleanExtra(EXTRA_START_FOR_RESULT, false)) {
            // With no launch intent for this package there is nothing to open, so it ends as
            // success with no intent.
            val mainIntent = packageManager.getLaunchIntentForPackage(packageName)
                ?: return SessionInitialisationResult.Success(null)

            // A link wins over a search: with both a data URI and a query extra, the intent
            // becomes ACTION_VIEW, and the query still rides along among the copied extras.
            if (intent.data != null) {
                mainIntent.data = intent.data
                mainIntent.action = Intent.ACTION_VIEW
            } else if (intent.getStringExtra(SearchManager.QUERY) != null) {
                mainIntent.action = Intent.ACTION_SEARCH
                mainIntent.putExtra(SearchManager.QUERY, intent.getStringExtra(SearchManager.QUERY))
            }
            // Copies all extras onto the main intent, the start-for-result flag included.
            intent.extras?.let { mainIntent.putExtras(it) }

            return SessionInitialisationResult.Success(mainIntent)
        }

        val resultIntent = Intent()
        // The caller's extras come back only when it gave "result_data".
        if (intent.hasExtra(EXTRA_RESULT_DATA)) {
            // Example: a caller that put result_data gets every extra it sent back in the result
            // intent; any other caller gets an empty intent.
            resultIntent.putExtras(intent.extras ?: Bundle())
        }
        setResult(RESULT_LOGGED_IN, resultIntent)
        return SessionInitialisationResult.Success(null)
    }

    override fun onForgotPassword() {
        // Passes the email given at launch, which may be null; the outcome comes back under
        // request code 508.
        forgotPasswordNavigation.navigate(this, REQUEST_FORGOT_PASSWORD, emailToPrefill, false)
    }

    override fun onRegister() = registrationNavigation.navigateToPersonalRegistration(this)

    override fun showError(error: Exception) {
        // An AlertableException already holds the message picked during session start; any other
        // error is mapped by alertables.
        val alertable = when {
            error is AlertableException -> error.alertable
            else -> alertables.fromThrowable(error)
        }
        Toast.makeText(this, alertable.message(resources), Toast.LENGTH_LONG).show()
    }

    /**
     * Turns the callback into a suspend call: success resumes with Unit, and each failure callback
     * resumes with an AlertableException, which onLoginSuccess catches. A continuation may be
     * resumed only once, so a second callback would throw.
     */
    private suspend fun initSession() = suspendCoroutine<Unit> { cont ->
        sessionManager.init(object : SessionInitialisationListener {
            override fun success(summary: Summary) {
                cont.resume(Unit)
            }

            override fun failure(@StringRes messageRes: Int) {
                cont.resumeWithException(AlertableException(Alertable(messageRes, Action.None)))
            }

            override fun failure(response: Response<*>?, error: Throwable?) {
                cont.resumeWithException(AlertableException(alertables.fromError(error, response)))
            }
        })
    }

    /**
     * Carries the message the member should see for a failed session start.
     */
    class AlertableException(val alertable: Alertable) : Exception()

    companion object {
        private const val TAG = "LoginActivity"

        /** Result code of a sign-in started for a result. */
        const val RESULT_LOGGED_IN = 1405

        private const val REQUEST_FORGOT_PASSWORD = 508
        private const val EXTRA_START_FOR_RESULT = "nz.co.fenrevel.fenrevel.start_for_result"
        private const val EXTRA_EMAIL = "nz.co.fenrevel.fenrevel.email"
        private const val EXTRA_IS_BASIC_PROFILE_ENABLED = "nz.co.fenrevel.login.is_basic_profile_enabled"
        private const val EXTRA_RESULT_DATA = "result_data"
        private const val EXTRA_REQUIRE_RELOGIN = "require_relogin"

        /**
         * Extras of [extraData] are put last, so a matching key there replaces the flags.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            activity: ComponentActivity,
            requestCode: Int = 300,
            startForResult: Boolean = true,
            extraData: Intent? = null,
            isBasicProfileEnabled: Boolean = false,
        ) {
            // With startForResult false the screen is still started for a result, but
            // onLoginSuccess then opens the launch screen instead of setting RESULT_LOGGED_IN.
            val intent = Intent(activity, LoginActivity::class.java).apply {
                putExtra(EXTRA_START_FOR_RESULT, startForResult)
                putExtra(EXTRA_IS_BASIC_PROFILE_ENABLED, isBasicProfileEnabled)
                extraData?.let { putExtras(it) }
            }
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun getIntent(activity: ComponentActivity, email: String?): Intent =
            Intent(activity, LoginActivity::class.java).apply {
                // Always takes the result path; the email is read back as emailToPrefill.
                putExtra(EXTRA_START_FOR_RESULT, true)
                putExtra(EXTRA_EMAIL, email)
            }
    }
}
