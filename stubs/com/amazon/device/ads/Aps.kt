// Stands in for Amazon Publisher Services (com.amazon.android:aps-sdk, not served). No bidding
// service is reachable from this build: registration is kept locally, and every bid request ends in
// DTBAdCallback.onFailure, so no Amazon bid is ever added to an ad request.
package com.amazon.device.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.admanager.AdManagerAdRequest

enum class DTBAdNetwork { GOOGLE_AD_MANAGER }

class DTBAdNetworkInfo(val adNetwork: DTBAdNetwork)

enum class MRAIDPolicy { CUSTOM }

enum class DTBLogLevel { All, Debug, Info, Warn, Error }

object AdRegistration {
    @Volatile
    private var appKey: String? = null
    @Volatile
    private var adNetworkInfo: DTBAdNetworkInfo? = null
    @Volatile
    private var mraidVersions: Array<String> = emptyArray()
    @Volatile
    private var mraidPolicy: MRAIDPolicy? = null
    @Volatile
    private var testing = false
    @Volatile
    private var logLevel: DTBLogLevel? = null

    @JvmStatic
    fun getInstance(appKey: String, @Suppress("UNUSED_PARAMETER") context: Context): AdRegistration {
        this.appKey = appKey
        return this
    }

    @JvmStatic
    fun isInitialized(): Boolean = appKey != null

    @JvmStatic
    fun setAdNetworkInfo(info: DTBAdNetworkInfo) {
        adNetworkInfo = info
    }

    @JvmStatic
    fun setMRAIDSupportedVersions(versions: Array<String>) {
        mraidVersions = versions.copyOf()
    }

    @JvmStatic
    fun setMRAIDPolicy(policy: MRAIDPolicy) {
        mraidPolicy = policy
    }

    @JvmStatic
    fun enableTesting(enable: Boolean) {
        testing = enable
    }

    @JvmStatic
    fun enableLogging(enable: Boolean, level: DTBLogLevel) {
        logLevel = if (enable) level else null
    }
}

class DTBAdSize(val width: Int, val height: Int, val slotUUID: String?)

/** Why a bid request failed. */
class AdError(val code: Int, val message: String)

/** A bid: the key-values it adds to the ad request. */
class DTBAdResponse internal constructor(internal val targeting: Map<String, List<String>>)

interface DTBAdCallback {
    fun onFailure(adError: AdError)
    fun onSuccess(dtbAdResponse: DTBAdResponse)
}

interface DTBAdLoader {
    fun loadAd(callback: DTBAdCallback)
    fun stop()
}

class DTBAdRequest : DTBAdLoader {
    private var sizes: List<DTBAdSize> = emptyList()
    @Volatile
    private var stopped = false

    fun setSizes(vararg sizes: DTBAdSize) {
        this.sizes = sizes.toList()
    }

    override fun loadAd(callback: DTBAdCallback) {
        stopped = false
        Handler(Looper.getMainLooper()).post {
            if (!stopped) callback.onFailure(AdError(NETWORK_ERROR, "No bidding service in this build"))
        }
    }

    override fun stop() {
        stopped = true
    }

    private companion object {
        const val NETWORK_ERROR = 1
    }
}

object DTBAdUtil {
    /** Adds the bid's key-values to the ad request being built. */
    @JvmStatic
    fun loadDTBParams(builder: AdManagerAdRequest.Builder, response: DTBAdResponse) {
        response.targeting.forEach { (key, values) -> builder.addCustomTargeting(key, values) }
    }
}
