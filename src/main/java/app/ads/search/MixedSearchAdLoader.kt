/*
 * Requests one ad from a single unit that can come back as a banner, a native ad or a
 * custom-format video, depending on which formats load registers on the AdLoader.Builder. The
 * settings flags and restrictedAdTypes decide which formats are registered. Whichever format is
 * filled triggers the matching companion deliver function, and each one wraps the ad in a
 * DynamicAd tagged with localId. All formats share one onSuccess and one failure listener.
 */
package app.ads.search

import android.annotation.SuppressLint
import android.content.Context
import app.ads.BannerParams
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.feature.search.ads.model.SearchAdLoader
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.DynamicAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings as SearchAdsSettings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

@SuppressLint("VisibleForTests", "VisibleForTesting")
class MixedSearchAdLoader(
    private val requestFactory: AdRequestFactory,
    private val targetingResponse: AdTargetingResponse,
    private val restrictedAdTypes: List<SearchAdType>,
    private val settings: SearchAdsSettings,
    private val adUnitPath: ValidAdUnitPath,
) : SearchAdLoader {

    override fun load(
        context: Context,
        localId: String,
        position: Int?,
        isWatchlist: Boolean,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((errorCode: Int) -> Unit)?
    ) {
        // The listener is attached once and reports failures for every format registered below.
        val adLoaderBuilder = AdLoader.Builder(
            context,
            adUnitPath.validPath(targetingResponse.adUnitPath)
        )
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    onFailure?.invoke(errorCode.code)
                }
            })

        // Only the keys of adSizeTypes whose mapped SearchAdType is not restricted are passed as
        // sizes. For example, if restrictedAdTypes holds a type, every size mapped to that type is
        // dropped from the vararg.
        if (settings.allowBanners) {
            adLoaderBuilder.forAdManagerAdView({ ad ->
                deliverBannerAd(onSuccess, localId, ad)
            }, *BannerParams.adSizeTypes
                .filter { !restrictedAdTypes.contains(it.value) }
                .keys.toTypedArray()
            ).withAdManagerAdViewOptions(
                AdManagerAdViewOptions.Builder().build()
            )
        }

        // accept native ads if the type is not restricted
        if (!restrictedAdTypes.contains(SearchAdType.NATIVE)) {
            // Native ads depend only on the restriction list, not on any settings flag.
            adLoaderBuilder.forNativeAd { ad -> deliverNativeAd(onSuccess, localId, ad) }
        }

        // Video needs both the settings flag and the absence of a VIDEO restriction. If either
        // check fails, neither the custom format nor the video options are registered.
        if (settings.allowVideo && !restrictedAdTypes.contains(SearchAdType.VIDEO)) {
            // The string is the custom format ID. The null is the custom click listener, so no
            // custom click handling is registered.
            adLoaderBuilder.forCustomFormatAd("11857094", { nativeAd ->
                deliverVideoAd(onSuccess, localId, nativeAd)
            }, null)

            // Custom controls are requested so the app draws its own video controls. These native
            // options are set only when video is enabled.
            val nativeAdOptions = NativeAdOptions.Builder()
                .setVideoOptions(
                    VideoOptions.Builder()
                        .setCustomControlsRequested(true)
                        .build()
                )
                .build()

            adLoaderBuilder.withNativeAdOptions(nativeAdOptions)
        }

        val origin = if (isWatchlist) {
            "watchlist"
        } else {
            "search"
        }
        val adRequest = requestFactory.getAdRequest(targetingResponse, origin, position, settings)

        // Every format has to be registered before build, because the built loader is what sends
        // the request.
        adLoaderBuilder.build().loadAd(adRequest)
    }

    companion object {

        /**
         * Each deliver function sets exactly one DynamicAd field through a named argument, and the
         * other fields stay at their defaults.
         */
        fun deliverBannerAd(
            onSuccess: (SearchAd) -> Unit,
            localId: String,
            ad: AdManagerAdView,
        ) {
            onSuccess(
                DynamicAd(bannerView = ad).also { it.id = localId }
            )
        }

        fun deliverNativeAd(
            onSuccess: (SearchAd) -> Unit,
            localId: String,
            ad: NativeAd,
        ) {
            onSuccess(
                DynamicAd(nativeAd = ad).also { it.id = localId }
            )
        }

        fun deliverVideoAd(
            onSuccess: (SearchAd) -> Unit,
            localId: String,
            ad: NativeCustomFormatAd
        ) {
            onSuccess(
                DynamicAd(videoAd = ad).also { it.id = localId }
            )
        }
    }
}
