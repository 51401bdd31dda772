package nz.co.fenrevel.advertising.fuse

import android.app.Application
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil

/**
 * Initialises the SDK once; the zone inspector setting is reapplied on every call.
 */
class FuseSDKWrapperImpl {

    /**
     * Init the Fuse SDK.
     *
     * @param context the Application context
     * @param fuseEnabled whether the Fuse SDK is enabled
     * @param fuseDebuggingEnabled whether `FuseZoneInspector` is enabled for debugging purposes
     */
    fun initFuseSdk(context: Application, fuseEnabled: Boolean, fuseDebuggingEnabled: Boolean) {
        // Skipping init when already initialised lets this run repeatedly without re-initialising.
        if (fuseEnabled && !FuseSDK.isInitialised) {
            FuseSDK.init(context)
        }
        // Applied even when Fuse is disabled, so the inspector can still be switched off.
        FuseSDK.isZoneInspectorEnabled = fuseDebuggingEnabled
        if (fuseDebuggingEnabled) {
            FuseLoggingUtil.setLoggingLevel(FuseLoggingUtil.LogLevel.VERBOSE)
        }
    }
}
