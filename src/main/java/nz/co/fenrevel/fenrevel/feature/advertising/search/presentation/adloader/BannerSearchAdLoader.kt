package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import nz.co.fenrevel.advertising.adunit.AdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.platform.ads.manager.api.model.BannerAd
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdsSettings
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.BannerParams
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * Loads a single fixed-size banner described by bannerParams, reporting the resulting view through
 * the callbacks.
 */
class BannerSearchAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val bannerParams: BannerParams,
    private val adSettings: SearchAdsSettings,
) : SearchAdLoader {
    override fun load(
        context: Context,
        localId: String,
        rank: Int?,
        isWatchlistAd: Boolean,
        onSuccess: (ad: SearchAd) -> Unit,
        onFailure: ((errorCode: Int) -> Unit)?,
    ) {
        // A new view is created on every call, so each load yields its own BannerAd.
        val view = AdManagerAdView(context)
        view.adUnitId = AdUnitPath().validPath(adTargetingResponse.adUnitPath)
        // Only one size is requested, so the served banner always matches bannerParams.type.
        view.setAdSizes(bannerParams.adSize)

        view.adListener =
            object : AdListener() {
                override fun onAdLoaded() {
                    // The type comes from bannerParams, not from the served creative, and the view
                    // itself is handed on inside the ad.
                    BannerAd(bannerParams.type, view).apply {
                        id = localId
                        onSuccess(this)
                    }
                }

                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    // Failure is optional; with a null callback a failed load is dropped silently.
                    onFailure?.invoke(errorCode.code)
                }
            }

        // The listener is set before loading so neither callback can be missed.
        view.loadAd(
            adRequestFactory.getAdRequest(
                targetingResponse = adTargetingResponse,
                source = if (isWatchlistAd) "watchlist" else "search",
                rank = rank,
                searchAdsSettings = adSettings,
            ),
        )
    }

    companion object
}
