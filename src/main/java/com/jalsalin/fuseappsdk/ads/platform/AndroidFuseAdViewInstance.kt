/*
 * Builds an Android ad view for one zone and drives its load. From the request params it prepares
 * either a banner view or a native ad loader, plus optional Prebid and Amazon bid units. requestAd
 * fetches both bids in parallel on the io dispatcher, merges them into one Ad Manager request and
 * loads it on the main dispatcher. Every load callback sets `ad` and then calls processAdLoaded.
 * Full-width banners are resized to the width passed to setViewWidth, and destroy releases the
 * view, the loader and both bid units.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdLoader
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.fuseappsdk.ads.GamBannerAdView
import com.jalsalin.fuseappsdk.ads.native_.CustomNativeAdDefaultView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdDefaultView
import com.jalsalin.fuseappsdk.ads.native_.NativeTemplateStyle
import com.jalsalin.fuseappsdk.models.maxSize
import com.jalsalin.fuseappsdk.models.toAdSize
import com.jalsalin.fuseappsdk.utils.createRequest
import com.jalsalin.fuseappsdk.utils.debugInfo
import com.jalsalin.fuseappsdk.utils.dump
import com.jalsalin.fuseappsdk.utils.newBuilder
import com.jalsalin.fuseappsdk.utils.removeSelf
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

/**
 * nativeAdHandlers and customNativeAdHandlers are ordered view factories. A null list is treated
 * like an empty one, so the built-in default view is used.
 */
internal class AndroidFuseAdViewInstance(
    private val context: Context,
    zone: FuseZone,
    requestParams: GamRequestParams,
    idGenerator: FuseAdViewIdGenerator,
    dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers(),
    private val nativeAdHandlers: List<(
        context: Context,
        adUnitCode: String,
        nativeAd: NativeAd
    ) -> View?>? = null,
    private val customNativeAdHandlers: List<(
        context: Context,
        adUnitCode: String,
        nativeAd: NativeCustomFormatAd
    ) -> View?>? = null
) : FuseAdViewInstance<GamAdView>(zone, requestParams, idGenerator, dispatchers) {

    /**
     * Holds the current view. It is replaced by each load callback, created up front on the banner
     * path, and cleared in destroy.
     */
    override var ad: GamAdView? = null
        protected set

    /**
     * Set only on the native path. While it is non-null, loadGamRequest loads through it instead
     * of through `ad`.
     */
    private var adLoader: AdLoader? = null

    private var amazonLoader: DTBAdLoader? = null

    private var prebidAdUnit: BannerAdUnit? = null

    /**
     * Used by banner views created here and by Ad Manager views delivered through the native
     * loader, so load and failure events from both reach the same handlers.
     */
    private val adListener = object : AdListener() {
        override fun onAdLoaded() {
            processAdLoaded()
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            processAdLoadError(error, error.message)
        }
    }

    private val appEventListener = AppEventListener { name, info ->
        logEvent {
            "Received app event [$name]: $info"
        }
    }

    private val nativeAdListener =
        NativeAd.OnNativeAdLoadedListener { nativeAd ->
            logEvent {
                "Native ad was loaded: $nativeAd"
            }

            // The first handler that returns a view wins
            var nativeAdView: View? = null
            // Handlers run in list order and stop at the first non-null view. A handler that
            // returns null passes the ad on to the next one.
            for (handler in nativeAdHandlers.orEmpty()) {
                val result = handler(context, code, nativeAd)
                if (result != null) {
                    nativeAdView = result
                    break
                }
            }

            // When no handler supplies a view, the default template is used with default styles.
            val finalNativeAdView = nativeAdView ?: run {
                NativeAdDefaultView(context).apply {
                    setStyles(NativeTemplateStyle.Builder().build())
                    setNativeAd(nativeAd)
                }
            }

            // The view is wrapped together with this instance before the load is reported, so
            // processAdLoaded sees the new ad.
            ad = GamAdView(
                context,
                finalNativeAdView,
                this
            )
            processAdLoaded()
        }

    private val customNativeAdListener =
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener { nativeAd ->
            logEvent {
                "Custom native ad was loaded: $nativeAd"
            }

            // The first handler that returns a view wins
            var nativeAdView: View? = null
            for (handler in customNativeAdHandlers.orEmpty()) {
                val result = handler(context, code, nativeAd)
                if (result != null) {
                    nativeAdView = result
                    break
                }
            }

            // The custom-format fallback takes no style, unlike the standard native default.
            val finalNativeAdView = nativeAdView ?: run {
                CustomNativeAdDefaultView(context).apply {
                    setNativeAd(nativeAd)
                }
            }

            ad = GamAdView(
                context,
                finalNativeAdView,
                this
            )
            processAdLoaded()
        }

    private val adManagerAdListener = OnAdManagerAdViewLoadedListener { adView ->
        logEvent {
            "AdManager banner was loaded: $adView"
        }

        // The loader delivers the view without this class's listeners. Attaching them routes later
        // load and failure events from this view to processAdLoaded and processAdLoadError.
        adView.adListener = adListener
        adView.appEventListener = appEventListener

        ad = GamBannerAdView(context, adView, this)
        // The resize runs before processAdLoaded, so the full-width size is already applied when
        // the load is reported.
        resizeAdIfNeeded()

        processAdLoaded()
    }

    /**
     * Starts as Unrestricted, so resizeAdIfNeeded changes nothing until setViewWidth supplies a
     * Fixed width.
     */
    private var maxWidth: FuseAdViewDimension = FuseAdViewDimension.Unrestricted

    init {
        // Kotlin runs property initializers in declaration order. The listeners and maxWidth above
        // are therefore already set if doInit reaches the overrides below.
        doInit()
    }

    private fun applyBannerRequestParams() {
        val validAdUnitId = requestParams.realAdUnitId

        val sizes = requestParams
            .adSizes
            .filter { it.isValid }
        // With no valid size, `ad` stays null and the later `ad?.load` in loadGamRequest does
        // nothing.
        if (sizes.isEmpty()) {
            logEvent(FuseLogLevel.WARNING) {
                "No ad sizes provided for [$code]."
            }
            return
        }
        // The banner view is built before any request is made, with every valid size and both
        // listeners already attached.
        ad = GamBannerAdView(
            context,
            AdManagerAdView(context).apply {
                adUnitId = validAdUnitId
                setAdSizes(
                    *sizes
                        .map { it.toAdSize() }
                        .toTypedArray()
                )
                adListener = this@AndroidFuseAdViewInstance.adListener
                appEventListener = this@AndroidFuseAdViewInstance.appEventListener
            },
            this
        )
    }

    private fun applyNativeRequestParams() {
        val validAdUnitId = requestParams.realAdUnitId
        var builder = AdLoader.Builder(context, validAdUnitId)
            .forNativeAd(nativeAdListener)

        // A custom format is registered only when the zone has a format id. If the builder call
        // returns null, the builder from before the call is kept.
        zone.customNativeAdFormatId?.let { formatId ->
            builder = builder.forCustomFormatAd(
                formatId,
                customNativeAdListener,
                null
            ) ?: builder
        }

        val adSizes = requestParams.adSizes
            .filter {
                it.isValid
            }
            .map { it.toAdSize() }
        // Ad Manager banners are accepted next to native ads only when at least one valid size
        // exists.
        if (adSizes.isNotEmpty()) {
            builder = builder.forAdManagerAdView(
                adManagerAdListener,
                *adSizes.toTypedArray()
            )
        }

        // This listener only routes failures. Successful loads arrive through the format-specific
        // listeners above.
        adLoader = builder
            .withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        processAdLoadError(error, error.message)
                    }
                }
            )
            .withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build())
            .build()
    }

    /**
     * Each size that has a slot UUID becomes one DTBAdSize. For example, a 320x50 size with a UUID
     * gives DTBAdSize(320, 50, uuid). With none, amazonLoader stays null and loadAmazonRequest
     * returns null.
     */
    override fun createAmazonAdUnit() {
        val amazonSizes = requestParams
            .adSizes
            .filter {
                it.amazonSlotUuid != null
            }
        if (amazonSizes.isNotEmpty()) {
            amazonLoader = DTBAdRequest().apply {
                setSizes(
                    *amazonSizes
                        .map {
                            DTBAdSize(
                                it.width.toInt(), it.height.toInt(), it.amazonSlotUuid
                            )
                        }
                        .toTypedArray()
                )
            }
        } else {
            logEvent {
                "No Amazon slots found"
            }
        }
    }

    override fun applyRequestParams() {
        // zone.isNative alone decides between the loader path and the banner-view path.
        if (zone.isNative) applyNativeRequestParams()
        else applyBannerRequestParams()
    }

    override fun requestAd() {
        // The base request is built once and shared by the Prebid fetch and the later merge.
        val request = zone.createRequest(requestParams.params)

        // Prebid and Amazon bids are fetched in parallel, then merged into the GAM request
        CoroutineScope(dispatchers.io).launch {
            val prebidAsync = async {
                loadPrebidRequest(request = request)
            }
            val amazonAsync = async {
                loadAmazonRequest()
            }

            // Prebid never fails here: loadPrebidRequest always yields a request. Only the Amazon
            // response can be missing, and in that case the Prebid request is loaded alone.
            val prebidReq = prebidAsync.await()
            val amazonReq = amazonAsync.await() ?: run {
                loadGamRequest(prebidReq)
                return@launch
            }

            // The Prebid request is copied into a builder and the Amazon parameters are added. If
            // build returns null, the Prebid request is used as it is.
            val mergedReq = prebidReq.newBuilder().apply {
                DTBAdUtil.loadDTBParams(this, amazonReq)
            }.build() ?: run {
                loadGamRequest(prebidReq)
                return@launch
            }

            loadGamRequest(mergedReq)
        }
    }

    /**
     * The base class is torn down first. The view is then destroyed and detached from its parent
     * before the reference is dropped.
     */
    override fun destroy() {
        super.destroy()

        ad?.destroy()
        ad?.removeSelf()
        ad = null

        adLoader = null

        prebidAdUnit?.destroy()
        prebidAdUnit = null

        amazonLoader?.stop()
        amazonLoader = null
    }

    /**
     * Only the first size carrying a Prebid config id is used. For example, with sizes [300x250
     * without id, 320x50 with id], the unit is BannerAdUnit(id, 320, 50).
     */
    override fun createPrebidAdUnit() {
        val prebidSize = requestParams
            .adSizes
            .firstOrNull { it.prebidConfigId != null }
        if (prebidSize != null) {
            prebidAdUnit = prebidSize.prebidConfigId?.let {
                BannerAdUnit(
                    it,
                    prebidSize.width.toInt(),
                    prebidSize.height.toInt()
                )
            }
        } else {
            logEvent {
                "No Prebid sizes found"
            }
        }
    }

    /**
     * Returns an empty string when no ad exists.
     */
    override fun adViewDebugInfo(): String = ad?.let {
        it.debugInfo()
    } ?: ""

    /**
     * Runs only when a Prebid unit and a view both exist. On success, the view is resized to the
     * creative size Prebid reports.
     */
    override fun applyPrebidSize() {
        prebidAdUnit ?: return
        val view = ad ?: return

        AdViewUtils.findPrebidCreativeSize(
            view,
            object : AdViewUtils.PbFindSizeListener {
                override fun success(width: Int, height: Int) {
                    logEvent {
                        "Applying Prebid ad size [$width, $height]"
                    }
                    view.updateSize(AdSize(width, height))
                }

                override fun failure(error: PbFindSizeError) {
                    logEvent(FuseLogLevel.WARNING) {
                        "Prebid ad size not found for [$code]: $error"
                    }
                }
            }
        )
    }

    /**
     * Reports the larger of the loaded ad's height and the largest configured height. For example,
     * a loaded height of 50 and a configured max of 250 give 250. Before any load, only the
     * configured height counts.
     */
    override val adViewHeight: UInt
        get() {
            val height = ad?.adSize?.height?.toUInt()
            val configuredHeight = requestParams.adSizes
                .maxSize()
                .height
            return listOfNotNull(height, configuredHeight).max()
        }

    /**
     * Stores the new width and reapplies it at once, so an already loaded full-width banner
     * follows the change.
     */
    override fun setViewWidth(width: FuseAdViewDimension) {
        maxWidth = width

        resizeAdIfNeeded()
    }

    override fun provideInfo(): Map<String, String> {
        return super.provideInfo() + (ad?.provideInfo() ?: emptyMap())
    }

    /**
     * Returns null when the Amazon SDK isn't initialized, when no loader exists, or when the load
     * fails. Otherwise it suspends until the callback resumes it with the response.
     */
    private suspend fun loadAmazonRequest(): DTBAdResponse? {
        if (!AdRegistration.isInitialized()) return null

        val loader = amazonLoader ?: return null

        return suspendCoroutine { continuation ->
            loader.loadAd(
                object : DTBAdCallback {
                    override fun onFailure(adError: AdError) {
                        logEvent(FuseLogLevel.WARNING) {
                            "Amazon request failed to load: ${adError.message}"
                        }
                        continuation.resume(null)
                    }

                    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                        logEvent {
                            "Loaded Amazon request: $dtbAdResponse"
                        }
                        continuation.resume(dtbAdResponse)
                    }
                }
            )
        }
    }

    private suspend fun loadPrebidRequest(
        request: AdManagerAdRequest
    ): AdManagerAdRequest {
        // Without a Prebid unit the request is returned unchanged.
        val unit = prebidAdUnit ?: return request

        return suspendCoroutine { continuation ->
            unit.fetchDemand(request) { resultCode ->
                logEvent {
                    "Prebid fetch result: ${resultCode.name}"
                }
                // Resumes with the same request whatever the result code, so a failed Prebid fetch
                // never stops the GAM load.
                continuation.resume(request)
            }
        }
    }

    private fun loadGamRequest(request: AdManagerAdRequest) {
        // requestAd calls this from an io coroutine, so the load is moved to the main dispatcher.
        CoroutineScope(dispatchers.main).launch {
            logEvent {
                "Loading GAM request: ${request.dump()}"
            }
            // The native path loads through the loader and the banner path through the view. When
            // neither exists, nothing happens.
            if (adLoader != null) {
                adLoader?.loadAd(request)
            } else {
                ad?.load(request)
            }
        }
    }

    /**
     * True only when both checks pass. First, some requested size must equal a full-width Fixed
     * size. Second, the loaded ad's height must match a full-width Fixed entry with a width above
     * 0. For example, the list [Fixed(320,50)], a request for 320x50 and a loaded height of 50
     * give true.
     */
    private fun isFullWidthBannerSize(): Boolean {
        val fullWidthBannerSizes = zone.fullWidthBannerSizes
            ?: return false

        return requestParams.adSizes.any { adSize ->
            fullWidthBannerSizes.contains(
                FuseSize.Fixed(
                    width = adSize.width,
                    height = adSize.height,
                )
            )
        } && ad?.adSize?.let { adSize ->
            nextFullWidthBannerSize@ for (size in fullWidthBannerSizes) {
                // Entries that aren't Fixed are skipped and never match.
                when (size) {
                    is FuseSize.Fixed -> {
                        if (size.height == adSize.height.toUInt() &&
                            size.width > 0u
                        ) {
                            return true
                        }
                    }

                    else -> {
                        continue@nextFullWidthBannerSize
                    }
                }
            }
            false
        } ?: false
    }

    /**
     * Keeps the ad's height and replaces its width with maxWidth when that is Fixed. For example,
     * with Fixed(412) and a 320x50 ad, the result is AdSize(412, 50). The view's height is used
     * when adSize is null.
     */
    private fun resizeAdIfNeeded() {
        if (!isFullWidthBannerSize()) return

        val ad = ad ?: return

        (maxWidth as? FuseAdViewDimension.Fixed)
            ?.value
            ?.let { width ->
                val size = AdSize(
                    width.toInt(),
                    ad.adSize?.height ?: ad.height
                )
                logEvent {
                    "Will resize to [$size]"
                }
                ad.updateSize(size)
            }
    }
}
