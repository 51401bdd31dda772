/*
 * Loads one ad for a search or watchlist position through an AdLoader that can accept several
 * formats at once. These are banner views in the sizes whose types are not restricted, native ads,
 * and a custom video format. Each format is registered only when the settings and the restricted
 * list allow it. Every success callback wraps its result in a DynamicAd tagged with localId before
 * handing it to onSuccess. Failures of any format arrive through one shared listener as the
 * LoadAdError code, and the request is built and sent only after all formats are registered.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.DynamicAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings as SearchAdsSettings
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.BannerParams
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

@SuppressLint("VisibleForTests", "VisibleForTesting")
class DynamicAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val restrictedAdTypes: List<SearchAdType>,
    private val settings: SearchAdsSettings,
) : SearchAdLoader {
    override fun load(
        context: Context,
        localId: String,
        rank: Int?,
        isWatchlistAd: Boolean,
        onSuccess: (ad: SearchAd) -> Unit,
        onFailure: ((errorCode: Int) -> Unit)?,
    ) {
        // The same validated unit path from the targeting response serves every format registered
        // below.
        val builder = AdLoader.Builder(context, AdUnitPath(adTargetingResponse.adUnitPath).validPath)
        builder
            .withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: LoadAdError) {
                        // When onFailure is null, failures are dropped for every format.
                        onFailure?.invoke(errorCode.code)
                    }
                },
            )

        // Banners depend on allowBanners, and each size is kept only if its mapped type is not
        // restricted. For example, restricting BANNER_MREC leaves the BANNER, LARGE_BANNER and
        // 336x280 sizes in the request.
        if (settings.allowBanners) {
            builder
                .forAdManagerAdView(
                    {
                        // The banner view goes in the third constructor argument, the native ad
                        // goes in the second, and the custom format ad has its own one-argument
                        // constructor.
                        DynamicAd(
                            null,
                            null,
                            it,
                        ).apply {
                            id = localId
                            onSuccess(this)
                        }
                    },
                    *BannerParams.SIZE_TYPE_MAP
                        .filterValues { !restrictedAdTypes.contains(it) }
                        .keys
                        .toTypedArray(),
                ).withAdManagerAdViewOptions(
                    AdManagerAdViewOptions
                        .Builder()
                        .build(),
                )
        }

        // Native ads have no settings flag, so only the restricted list can turn them off.
        if (!restrictedAdTypes.contains(SearchAdType.NATIVE)) {
            builder.forNativeAd {
                DynamicAd(
                    null,
                    it,
                ).apply {
                    id = localId
                    onSuccess.invoke(this)
                }
            }
        }

        // Video needs both the allowVideo setting and the absence of VIDEO from the restricted
        // list.
        if (settings.allowVideo && !restrictedAdTypes.contains(SearchAdType.VIDEO)) {
            // The format id string is passed as given and no custom click listener is registered.
            // The native options added here request custom video controls.
            builder
                .forCustomFormatAd(
                    "11857094",
                    {
                        DynamicAd(it).apply {
                            id = localId
                            onSuccess.invoke(this)
                        }
                    },
                    null,
                ).withNativeAdOptions(getVideoOptions())
        }

        val adRequest =
            adRequestFactory.getAdRequest(
                targetingResponse = adTargetingResponse,
                pageType = if (isWatchlistAd) "watchlist" else "search",
                position = rank,
                adSettings = settings,
            )
        builder.build().loadAd(adRequest)
    }
}

/**
 * Builds native ad options whose video options request custom controls, applied above only when
 * the video format is registered.
 */
internal fun getVideoOptions(): NativeAdOptions =
    NativeAdOptions
        .Builder()
        .setVideoOptions(
            VideoOptions
                .Builder()
                .setCustomControlsRequested(true)
                .build(),
        ).build()
