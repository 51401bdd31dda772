/*
 * Configures and starts the Braze SDK for an application, and gates custom-event logging on a
 * remote flag. initialize applies the built config, sets log verbosity, enables the SDK, switches
 * to segmentUserId and registers the lifecycle listener. The enabled flag is read lazily and only
 * once, while the session check runs on every access.
 */
package nz.co.fenrevel.platform.braze

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager

class BrazeSdk(
    private val context: Context,
    private val brazeApiKey: String,
    private val brazeSenderId: String,
    private val brazeSdkEndpoint: String,
    private val isSessionInitialised: () -> Boolean,
    brazeSdkEnabled: () -> Boolean,
    private val isUATorDebugBuild: Boolean,
    private val redirectActivity: Activity?,
    private val segmentUserId: String?,
) {
    /**
     * lazy evaluates brazeSdkEnabled on first access only, so a later change in its answer is not
     * seen.
     */
    private val brazeSdkEnabledLazy = lazy(brazeSdkEnabled)

    /**
     * The && skips the session check entirely when the cached flag is off.
     */
    val isBrazeRemoteFlagEnabled: Boolean
        get() = brazeSdkEnabledLazy.value && isSessionInitialised.invoke()

    fun initialize(application: Application) {
        Braze.configure(application, brazeConfig())
        // Int.MAX_VALUE silences Braze logging entirely
        BrazeLogger.logLevel = if (isUATorDebugBuild) Log.VERBOSE else Int.MAX_VALUE
        enableSdk()
        changeUser()
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
    }

    private fun brazeConfig(): BrazeConfig {
        val builder =
            BrazeConfig.Builder()
                .setApiKey(brazeApiKey)
                .setFirebaseCloudMessagingSenderIdKey(brazeSenderId)
                .setCustomEndpoint(brazeSdkEndpoint)
                .setHandlePushDeepLinksAutomatically(true)
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
        // With a redirect activity, push deep links open with that activity's class placed beneath
        // them in the back stack.
        redirectActivity?.let { activity ->
            builder
                .setPushDeepLinkBackStackActivityEnabled(true)
                .setPushDeepLinkBackStackActivityClass(activity.javaClass)
        }
        return builder.build()
    }

    private fun enableSdk() {
        Braze.enableSdk(context)
    }

    fun disableSdk() {
        if (!Braze.isDisabled) {
            Braze.disableSdk(context)
        }
    }

    private fun changeUser() {
        Braze.getInstance(context).changeUser(segmentUserId)
    }

    fun subscribeToInAppMessages() {
        BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(context)
    }

    fun logCustomEvent(
        eventName: String,
        properties: Map<String, Any>,
    ) {
        // Events are dropped silently while the flag or the session check fails.
        if (!isBrazeRemoteFlagEnabled) return
        val brazeProperties = BrazeProperties()
        properties.forEach { (key, value) ->
            brazeProperties.addProperty(key, value)
        }
        Braze.getInstance(context).logCustomEvent(eventName, brazeProperties)
    }
}
