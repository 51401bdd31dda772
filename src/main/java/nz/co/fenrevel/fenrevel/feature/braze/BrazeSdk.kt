/*
 * Wraps the Braze SDK's setup and on/off switching for the app. Callers can check
 * isBrazeRemoteFlagEnabled before calling initialize. initialize configures Braze from the
 * environment's key and sender id, turns the SDK on, and sends the session's user id and the saved
 * push token. It also registers Braze's activity lifecycle listener. disableSdk can later turn the
 * SDK off, and a later initialize turns it back on through enableSdk.
 */
package nz.co.fenrevel.fenrevel.feature.braze

import android.content.Context
import android.util.Log
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig
import nz.co.fenrevel.fenrevel.config.subconfig.AnalyticsSubConfig
import nz.co.fenrevel.fenrevel.feature.marketinglinks.MarketingRedirectActivity

/**
 * Facade class for the Braze SDK.
 */
class BrazeSdk(
    private val context: Context,
    private val environment: SegmentAndBrazeConfig.SegmentAndBrazeEnvironment,
    private val sessionManager: SessionManager,
    private val appConfig: RemoteConfig,
    private val savedPushToken: String?
) {

    private val TAG = "BrazeSDK"

    /**
     * Returns true only when the analytics sub-config exists, its brazeSdkEnabled is set, and the
     * session is initialised. A missing sub-config gives false through the elvis operator.
     */
    fun isBrazeRemoteFlagEnabled(): Boolean {
        val flagEnabled = appConfig.getSubConfig(AnalyticsSubConfig::class)?.run {
            brazeSdkEnabled && sessionManager.isSessionInitialised()
        } ?: false

        LogUtil.log(Log.INFO, this.TAG, "isFlagEnabled?:$flagEnabled")

        return flagEnabled
    }

    /**
     * Braze.configure runs first so that the instance fetched by changeUser and sendPushToken is
     * set up from brazeConfig. enableSdk runs before them so that an earlier disableSdk does not
     * leave the SDK off.
     */
    fun initialize(fenreVelApp: FenreVelApp) {
        LogUtil.log(Log.INFO, TAG, "Init ${Braze.isDisabled()}")
        Braze.configure(fenreVelApp, brazeConfig())
        // Int.MAX_VALUE is above every android.util.Log priority level.
        BrazeLogger.logLevel = Int.MAX_VALUE
        enableSdk()
        changeUser()
        sendPushToken()
        fenreVelApp.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
    }

    private fun sendPushToken() {
        Braze.getInstance(context).setRegisteredPushToken(savedPushToken)
        LogUtil.log(Log.INFO,TAG,"Saved token set $savedPushToken")
    }

    /**
     * Push deep links are opened by Braze itself, with MarketingRedirectActivity placed on the
     * back stack behind the link's target.
     */
    private fun brazeConfig() = BrazeConfig.Builder()
        .setApiKey(environment.brazeApiKey)
        .setFirebaseCloudMessagingSenderIdKey(environment.brazeSenderId)
        .setCustomEndpoint("sdk.iad-05.braze.com")
        .setHandlePushDeepLinksAutomatically(true)
        .setPushDeepLinkBackStackActivityEnabled(true)
        .setPushDeepLinkBackStackActivityClass(MarketingRedirectActivity::class.java)
        .build()


    private fun enableSdk() {
        Braze.enableSdk(context)
        LogUtil.log(Log.INFO, TAG, "Enabled")

    }

    fun disableSdk() {
        // The isDisabled check skips the call and its log line when the SDK is already off.
        if (!Braze.isDisabled()) {
            Braze.disableSdk(context)
            LogUtil.log(Log.INFO, TAG, "Disabled")
        }
    }

    private fun changeUser() {
        Braze.getInstance(context).changeUser(sessionManager.getSummary()?.segmentUserId)
        LogUtil.log(Log.INFO, TAG, "User has been registered")
    }
}
