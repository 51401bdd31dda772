/*
 * Tears down the signed-in user's state on logout. It unregisters from notifications, logs out the
 * session manager and, when asked, runs the auth server logout in a JavaScript-enabled WebView. It
 * then clears stored templates, notifications and channels, caches, preferences, recent searches,
 * listing templates, fingerprint data and the analytics user id, and reloads search experiments.
 * The listener overload runs this in a main-thread coroutine and passes the unregister result to
 * the listener. reloadActivitiesOnLogout restarts the task from IntentFilterActivity.
 */
package nz.co.fenrevel.fenrevel.manager

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.webkit.WebView
import androidx.activity.ComponentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import nz.co.fenrevel.common.analytics.extension.setUserId
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity
import nz.co.fenrevel.fenrevel.gcm.PushNotificationManager
import nz.co.fenrevel.fenrevel.gcm.RegistrationListener
import nz.co.fenrevel.wrapper.auth.flows.logout.DefaultLogoutFlow

/**
 * Util class for ending the user session.
 */
object SessionUtil {
    private val TAG = SessionUtil::class.java.name

    @JvmStatic
    fun endSession(listener: RegistrationListener?) {
        LogUtil.log(Log.DEBUG, TAG, "logout")
        // GlobalScope ties this work to no caller's lifecycle, so closing a screen does not cancel
        // it. The listener is called on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val isLogoutSuccessful = endSession()
            listener?.completed(isLogoutSuccessful)
        }
    }

    /**
     * Log out of the app and clear locally stored user data.
     */
    @SuppressLint("SetJavaScriptEnabled")
    suspend fun endSession(performAuthLogout: Boolean = true): Boolean {
        LogUtil.log(Log.DEBUG, TAG, "endSession: performAuthLogout=$performAuthLogout")

        // Only the notification unregister decides the returned value; none of the later steps
        // change it.
        val isLogoutSuccessful = unregisterFromNotifications()

        val appComponent = FenreVelApp.instance.component
        val userSession = appComponent.getSessionManager()
        userSession.logout()

        if (performAuthLogout) {
            // WebView has to be created and used on the main thread, so the auth logout switches
            // to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                val logoutFlow = DefaultLogoutFlow(appComponent.getWrapper().authService)
                logoutFlow.logout(WebView(FenreVelApp.instance).also { webView ->
                    webView.settings.javaScriptEnabled = true
                })
            }
        }

        BookingTemplateManager.deleteBookAnythingTemplate(FenreVelApp.instance)

        val pushManager = PushNotificationManager(FenreVelApp.instance)
        pushManager.removeAllNotifications()
        pushManager.removeAllChannels()

        appComponent.getSDUISellComponentBuilder()

        val koruApis = appComponent.getKoruAPIs()
        koruApis.clearCache()

        val appPreferences = appComponent.getAppPreferences()
        appPreferences.clearFiltered()

        val recentSearchManager = appComponent.getRecentSearchManager()
        recentSearchManager.resetLocalRecentSearches()

        val listingTemplateManager = appComponent.getListingTemplateManager()
        listingTemplateManager.reset()

        val fingerPrint = appComponent.getFingerprintHelper()
        // When no fingerprint helper is available, this step is skipped.
        fingerPrint?.clear()

        val analytics = appComponent.getAnalytics()
        analytics.setUserId(FenreVelApp.instance, "")

        SearchExperimentsWorker.reload(FenreVelApp.instance)

        return isLogoutSuccessful
    }

    fun reloadActivitiesOnLogout(currentActivity: ComponentActivity) {
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task and makes
        // IntentFilterActivity the new root, so no signed-in screen stays on the back stack.
        val launchIntent = Intent(currentActivity, IntentFilterActivity::class.java).also { intent ->
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        currentActivity.startActivity(launchIntent)
        currentActivity.setResult(1406)
        currentActivity.finish()
    }

    private suspend fun unregisterFromNotifications(): Boolean {
        // Turns the callback-based unregister into a suspend call. The coroutine stays suspended
        // until completed is invoked.
        return suspendCoroutine { cont ->
            FenreVelApp.instance.component.getNotificationHandler()
                .unregister(object : RegistrationListener {
                    override fun completed(success: Boolean) {
                        // The continuation must be resumed exactly once. A second completed call
                        // would throw IllegalStateException.
                        cont.resume(success)
                    }
                })
        }
    }
}
