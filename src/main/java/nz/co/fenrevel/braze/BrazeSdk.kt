/*
 * Sets up and drives the Braze SDK from constructor settings. initialize configures Braze, sets
 * the log level, enables the SDK, switches to the given user and registers activity lifecycle
 * callbacks, in that order. Afterwards, custom events are logged only while both the cached enable
 * flag and the live session check pass. Separate calls disable the SDK or subscribe to in-app
 * message events.
 */
package nz.co.fenrevel.braze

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
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
@Suppress("LongParameterList")
class BrazeSdk(
    private val context: Context,
    private val brazeApiKey: String,
    private val brazeSenderId: String,
    private val brazeSdkEndpoint: String,
    private val isSessionInitialised: () -> Boolean,
    brazeSdkEnabled: () -> Boolean,
    private val isUATorDebugBuild: Boolean,
    private val redirectActivity: Activity?,
    private val segmentUserId: String?
) {

    /**
     * The supplier runs at most once, on first use, so later changes to the remote flag are not
     * seen by this instance.
     */
    private val brazeSdkEnabledLazy: Lazy<Boolean> = lazy { brazeSdkEnabled() }
    /**
     * The cached flag is checked first, and && short-circuits: when it is false, the session
     * supplier is not called at all.
     */
    fun isBrazeRemoteFlagEnabled() = brazeSdkEnabledLazy.value && isSessionInitialised()

    fun initialize(application: Application) {
        // Configuration comes first, before the calls below fetch the Braze instance.
        Braze.configure(application, brazeConfig())
        // Verbose logging for UAT/debug builds, otherwise logging is suppressed
        BrazeLogger.logLevel = (if (isUATorDebugBuild) Log.VERBOSE else Int.MAX_VALUE)

        enableSdk()
        // segmentUserId is passed through as is, including when it is null.
        changeUser()

        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
    }

    private fun brazeConfig() = BrazeConfig.Builder()
        .setApiKey(brazeApiKey)
        .setFirebaseCloudMessagingSenderIdKey(brazeSenderId)
        .setCustomEndpoint(brazeSdkEndpoint)
        .setHandlePushDeepLinksAutomatically(true)
        .setIsFirebaseCloudMessagingRegistrationEnabled(true)
        .apply {
            // A back stack for push deep links is enabled only when a redirect activity is given,
            // and only its class is kept, not the instance.
            redirectActivity?.let {
                setPushDeepLinkBackStackActivityEnabled(true)
                setPushDeepLinkBackStackActivityClass(it.javaClass)
            }
        }
        .build()

    private fun enableSdk() {
        Braze.enableSdk(context)
    }

    fun disableSdk() {
        // The call is skipped when Braze already reports itself disabled, so repeated calls do
        // nothing.
        if (!Braze.isDisabled) {
            Braze.disableSdk(context)
        }
    }

    private fun changeUser() {
        Braze.getInstance(context).changeUser(segmentUserId)
    }

    fun subscribeToInAppMessages() {
        // Subscribe to in-app messages
        BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(context)
    }

    fun logCustomEvent(eventName: String, properties: Map<String, Any?>) {
        // Events are dropped silently when the flag is off or no session is initialised.
        if (!isBrazeRemoteFlagEnabled()) return

        Braze.getInstance(context).logCustomEvent(
            eventName,
            BrazeProperties().apply {
                // Each map entry becomes one property, and null values are passed to addProperty
                // unchanged.
                properties.forEach { (key, value) ->
                    addProperty(key, value)
                }
            }
        )
    }
}
