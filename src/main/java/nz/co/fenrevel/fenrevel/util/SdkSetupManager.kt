package nz.co.fenrevel.fenrevel.util

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.braze.BrazeSdk
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk

/**
 * This class is responsible for setting up our SDKs.
 */
@Instrumented
class SdkSetupManager(
    private val fenreVelSegmentSdk: FenreVelSegmentSdk,
    private val brazeSdk: BrazeSdk,
    private val logger: Logger,
    private val appContext: Context
) {

    private var initialized = false

    /**
     * Sets up the SDKs on the main thread; only the first call has any effect.
     */
    fun initialize() {
        // The flag is set before posting, so repeated calls, even before the posted work runs,
        // never queue setup twice. The check is not synchronized.
        if (initialized) return
        initialized = true
        // Setup always runs on the main thread, later than this call returns.
        Handler(Looper.getMainLooper()).post {
            logger.log(Log.DEBUG, TAG, "Initializing SDKs")
            fenreVelSegmentSdk.opt()
            if (brazeSdk.isBrazeRemoteFlagEnabled) {
                // The cast throws unless the context passed in is the Application itself.
                brazeSdk.initialize(appContext as Application)
                brazeSdk.subscribeToInAppMessages()
            } else brazeSdk.disableSdk()
        }
    }

    companion object {
        private const val TAG = "SdkSetupManager"
    }
}
