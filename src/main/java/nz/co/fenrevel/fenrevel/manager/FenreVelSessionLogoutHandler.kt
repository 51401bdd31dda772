package nz.co.fenrevel.fenrevel.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.WebView

import androidx.activity.ComponentActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.extension.setUserId
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.growthbook.api.GrowthBookAttributes
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.session.api.SessionLogoutHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.gcm.PushNotificationHandling
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.flows.logout.DefaultLogoutFlow

/**
 * Logs the member out of the app and clears what the app keeps for them: the session, the auth
 * state (unless skipped), the book-anything template, notifications and their channels, the
 * filtered preferences, the analytics user id; the feature flags are loaded again for the
 * logged-out device.
 */
class FenreVelSessionLogoutHandler(
    private val sessionManager: SessionManager,
    private val appPreferences: AppPreferences,
    private val analytics: Analytics,
    private val logger: Logger,
    private val fenreVelWrapper: FenreVelWrapper,
    private val context: Context,
    private val pushNotificationHandling: PushNotificationHandling,
    private val growthBookProvider: GrowthBookProvider,
    private val uniqueClientId: String,
) : SessionLogoutHandler {

    override fun endSession(onSessionEnded: () -> Unit) {
        logger.log(Log.DEBUG, TAG, "logout")
        // Runs on the main dispatcher because the auth logout builds a WebView.
        GlobalScope.launch(Dispatchers.Main) {
            endSession(performAuthLogout = true)
            onSessionEnded()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override suspend fun endSession(performAuthLogout: Boolean) {
        logger.log(Log.DEBUG, TAG, "endSession: performAuthLogout=$performAuthLogout")

        // The local session is cleared before any server logout, so the member is logged out
        // locally even if that request is skipped.
        sessionManager.logout()

        if (performAuthLogout) {
            // A WebView can only be created and driven on the main thread.
            withContext(Dispatchers.Main) {
                DefaultLogoutFlow(fenreVelWrapper.authService).logout(WebView(context).also { webView ->
                    webView.settings.javaScriptEnabled = true
                })
            }
        }

        BookingTemplateManager.deleteBookAnythingTemplate(context)

        pushNotificationHandling.removeAllNotifications()
        pushNotificationHandling.removeAllChannels()

        appPreferences.clearFiltered()

        // An empty user id detaches later analytics events from the logged-out member.
        analytics.setUserId(context, "")

        try {
            growthBookProvider.initialize(GrowthBookAttributes(uniqueClientId, null, APP_VERSION, false))
        } catch (e: Exception) {
            logger.logException(Log.WARN, TAG, "GrowthBook initialization after logout failed", e)
        }
    }

    /**
     * Clearing the task restarts navigation from the launcher activity, so no screen showing the
     * old member's data stays on the back stack.
     */
    override fun reloadActivitiesOnLogout(activity: ComponentActivity) {
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        launchIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(launchIntent)
        activity.setResult(1406)
        activity.finish()
    }

    private companion object {
        const val TAG = "FenreVelSessionLogoutHandler"
        // The app version the feature flags are loaded for, as at start-up (InitialiseGrowthBook).
        const val APP_VERSION = "266.0"
    }
}
