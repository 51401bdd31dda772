/*
 * Runs the login screen on top of AuthActivity. After authentication succeeds, it initialises the
 * session, registers for notifications and tags analytics with the tracking token. It then either
 * forwards the user to IntentFilterActivity or returns a result to the caller. Which of these two
 * happens depends on whether the launching intent carries the start_for_result extra. initSession
 * turns the session manager's callbacks into a coroutine, and its failure arrives as an
 * AlertableException that showError turns into a toast. The injected fields are set in onCreate
 * and stay unset before it runs.
 */
package nz.co.fenrevel.fenrevel.feature.auth.login

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.ComponentActivity

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.extension.setUserId
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.extension.showAsToast
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity
import nz.co.fenrevel.fenrevel.gcm.NotificationHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.manager.SessionManagerListener
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.AuthActivity
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.login.SessionInitialisationResult

class LoginActivity : AuthActivity() {

    @Inject lateinit var wrapper: FenreVelWrapper
    @Inject lateinit var notificationHandler: NotificationHandler
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var alertables: Alertables

    override val authService: AuthService
        get() = wrapper.authService

    override val sessionAuthority = "nz.co.fenrevel.fenrevel.provider"

    /**
     * Lazy, so the intent is read on first use rather than at construction, when it is not yet
     * attached. It is null when the launch gave no email, as start and getLoginIntent never do.
     */
    override val emailToPrefill: String? by lazy { intent.extras?.getString("nz.co.fenrevel.fenrevel.email") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FenreVelApp.instance.component.inject(this)
    }

    /**
     * Returns Error instead of throwing when initSession fails, so notification registration and
     * analytics are then skipped.
     */
    override suspend fun onLoginSuccess(): SessionInitialisationResult {
        try {
            initSession()
        } catch (e: Exception) {
            return SessionInitialisationResult.Error(e)
        }

        notificationHandler.register(null)

        // The token is null when the session has no summary, and it is passed on as is.
        analytics.setUserId(applicationContext, sessionManager.summary?.externalTrackingToken)

        // Without the extra, the user is forwarded into the app: a deep link URI is replayed as
        // ACTION_VIEW, otherwise a search query is replayed as ACTION_SEARCH.
        if (!intent.hasExtra("nz.co.fenrevel.fenrevel.start_for_result")) {
            val mainIntent = Intent(this, IntentFilterActivity::class.java)

            if (intent.data != null) {
                mainIntent.data = intent.data
                mainIntent.action = Intent.ACTION_VIEW
            } else if (intent.getStringExtra(SearchManager.QUERY) != null) {
                mainIntent.action = Intent.ACTION_SEARCH
                mainIntent.putExtra(SearchManager.QUERY, intent.getStringExtra(SearchManager.QUERY))
            }

            // Pass through any intent extras
            intent?.let {
                // Copies every extra from the login intent, so the forwarded intent keeps whatever
                // the launcher supplied.
                mainIntent.putExtras(intent)
            }

            return SessionInitialisationResult.Success(mainIntent)
        }

        // On the caller path, the launcher's extras are echoed back only when result_data is
        // present; otherwise an empty intent is returned.
        val resultIntent = Intent()
        if (intent.hasExtra("result_data")) {
            resultIntent.putExtras(intent.extras ?: Bundle())
        }
        // Success carries no intent here, unlike the forwarding path.
        setResult(1405, resultIntent)
        return SessionInitialisationResult.Success(null)
    }

    override fun onForgotPassword() {
        ForgotPasswordActivity.startForgotPasswordFlow(this, 508, "", false)
    }

    override fun onRegister() = PersonalRegistrationActivity.start(this)

    override fun showError(error: Exception) {
        // Prefers the user-facing message from a failed session initialisation; any other
        // exception, or one whose alertable is null, goes through alertables.fromThrowable.
        val alertable = when {
            error is AlertableException && error.alertable != null -> error.alertable
            else -> alertables.fromThrowable(error)
        }
        alertable.showAsToast(this, Toast.LENGTH_LONG)
    }

    /**
     * Suspends until the listener fires. A continuation may be resumed only once, so exactly one
     * callback must run, and only a single time.
     */
    @Suppress("SuspendFunctionOnCoroutineScope")
    private suspend fun initSession() = suspendCoroutine<Unit> { cont ->
        sessionManager.init(object : SessionManagerListener {
            override fun sessionInitialised() {
                cont.resume(Unit)
            }

            override fun sessionInitialisationFailed(userFacingError: Alertable) {
                cont.resumeWithException(AlertableException(userFacingError))
            }
        })
    }

    /**
     * Carries the Alertable out of the coroutine so showError can recover it.
     */
    class AlertableException(val alertable: Alertable?): Exception()

    companion object {
        /**
         * JvmOverloads generates Java overloads for the defaulted parameters. Because extraData is
         * copied after start_for_result, an extraData carrying that key overrides it.
         */
        @JvmOverloads
        fun start(
            activity: ComponentActivity,
            requestCode: Int = 300,
            startForResult: Boolean = true,
            extraData: Intent? = null
        ) {
            val intent = Intent(activity, LoginActivity::class.java).apply {
                putExtra("nz.co.fenrevel.fenrevel.start_for_result", startForResult)
                 extraData?.let {
                    putExtras(it)
                }
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Builds the same intent as start, but returns it unlaunched so the caller chooses how to
         * launch it.
         */
        fun getLoginIntent(
            activity: ComponentActivity,
            startForResult: Boolean = true,
            extraData: Intent? = null
        ) = Intent(activity, LoginActivity::class.java).apply {
            putExtra("nz.co.fenrevel.fenrevel.start_for_result", startForResult)
            extraData?.let {
                putExtras(it)
            }
        }

        /**
         * A static method for Java callers. It always sets start_for_result, and the email,
         * possibly null, becomes emailToPrefill.
         */
        @JvmStatic
        @JvmOverloads
        fun getIntent(activity: ComponentActivity, email: String? = null) =
            Intent(activity, LoginActivity::class.java).apply {
                putExtra("nz.co.fenrevel.fenrevel.start_for_result", true)
                putExtra("nz.co.fenrevel.fenrevel.email", email)
            }
    }
}
