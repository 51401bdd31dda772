// Stands in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served). No Prebid Server is
// reachable from this build: settings are kept, initialisation reports failure, and demand fetches
// end without bids, leaving the ad request as it was.
package org.prebid.mobile

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import org.prebid.mobile.api.data.InitializationStatus

class Host private constructor(val url: String) {
    companion object {
        @JvmStatic
        fun createCustomHost(url: String): Host = Host(url)
    }
}

enum class ResultCode { SUCCESS, NO_BIDS, NETWORK_ERROR }

fun interface OnCompleteListener {
    fun onComplete(resultCode: ResultCode)
}

fun interface SdkInitializationListener {
    fun onInitializationComplete(status: InitializationStatus)
}

object PrebidMobile {
    enum class LogLevel { NONE, DEBUG, WARN, ERROR }

    @Volatile
    private var initialized = false
    @Volatile
    private var accountId: String? = null
    @Volatile
    private var host: Host? = null
    @Volatile
    private var pbsDebug = false
    @Volatile
    private var logLevel = LogLevel.NONE

    @JvmStatic
    fun isSdkInitialized(): Boolean = initialized

    @JvmStatic
    fun setPrebidServerAccountId(accountId: String) {
        this.accountId = accountId
    }

    @JvmStatic
    fun setPrebidServerHost(host: Host) {
        this.host = host
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun checkGoogleMobileAdsCompatibility(version: String) {
    }

    @JvmStatic
    fun setPbsDebug(debug: Boolean) {
        pbsDebug = debug
    }

    @JvmStatic
    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    /** Would check the server's status; with none to reach, the listener hears FAILED. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun initializeSdk(context: Context, listener: SdkInitializationListener?) {
        val status = InitializationStatus.FAILED.apply { description = "No Prebid Server at ${host?.url}" }
        Handler(Looper.getMainLooper()).post { listener?.onInitializationComplete(status) }
    }
}

class BannerAdUnit(val configId: String, val width: Int, val height: Int) {
    @Volatile
    private var destroyed = false

    /** Would add the winning bid's key-values to [request]; here no bid comes back. */
    @Suppress("UNUSED_PARAMETER")
    fun fetchDemand(request: AdManagerAdRequest, listener: OnCompleteListener) {
        Handler(Looper.getMainLooper()).post {
            if (!destroyed) listener.onComplete(if (PrebidMobile.isSdkInitialized()) ResultCode.NO_BIDS else ResultCode.NETWORK_ERROR)
        }
    }

    fun destroy() {
        destroyed = true
    }
}
