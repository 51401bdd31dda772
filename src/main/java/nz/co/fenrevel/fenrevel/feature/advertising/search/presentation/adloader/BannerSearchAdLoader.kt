/*
 * Loads one banner ad for a search or watchlist position into a new AdManagerAdView sized from
 * BannerParams. The listener is attached before loadAd so both callbacks reach the caller. On
 * success the same view is wrapped in a BannerAd tagged with localId, and on failure the numeric
 * LoadAdError code is passed on.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.BannerAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings as SearchAdsSettings
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.BannerParams
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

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
        val view = AdManagerAdView(context)
        // The unit path comes from the targeting response given at construction, so every load by
        // this loader uses the same unit.
        view.adUnitId = AdUnitPath(adTargetingResponse.adUnitPath).validPath
        // Only this one size is requested, so a served ad matches the height dimension in the same
        // BannerParams.
        view.setAdSizes(bannerParams.adSize)

        view.adListener =
            object : AdListener() {
                override fun onAdLoaded() {
                    BannerAd(bannerParams.type, view).apply {
                        // The id is set before onSuccess runs so that the callback already sees
                        // the caller's id.
                        id = localId
                        onSuccess(this)
                    }
                }

                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    // When onFailure is null, a failed load is silently dropped.
                    onFailure?.invoke(errorCode.code)
                }
            }

        view.loadAd(
            adRequestFactory.getAdRequest(
                targetingResponse = adTargetingResponse,
                pageType = if (isWatchlistAd) "watchlist" else "search",
                position = rank,
                adSettings = adSettings,
            ),
        )
    }

    companion object
}
