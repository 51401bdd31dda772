/*
 * Loads one Ad Manager banner for a search or watchlist slot and returns it through callbacks. The
 * constructor fixes the targeting, sizes, settings and unit path, so every call to load asks for
 * the same kind of ad. Each call creates its own AdManagerAdView and attaches the listener before
 * calling loadAd, so no result can arrive before the listener is in place.
 */
package app.ads.search

import android.content.Context
import app.ads.BannerParams
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.feature.search.ads.model.SearchAdLoader
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.BannerAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings as SearchAdsSettings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

class BannerSearchAdLoader(
    private val requestFactory: AdRequestFactory,
    private val targetingResponse: AdTargetingResponse,
    private val bannerParams: BannerParams,
    private val adSettings: SearchAdsSettings,
    private val adUnitPath: ValidAdUnitPath
) : SearchAdLoader {

    override fun load(
        context: Context,
        localId: String,
        position: Int?,
        isWatchlist: Boolean,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((errorCode: Int) -> Unit)?
    ) {
        // Each call gets a new view, and on success that same view is wrapped into the returned
        // BannerAd, so the caller owns it from then on.
        val mAdView = AdManagerAdView(context).apply {
            adUnitId = adUnitPath.validPath(targetingResponse.adUnitPath)
            setAdSizes(bannerParams.adSizes)
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    // Only the numeric code from LoadAdError is passed on. When onFailure is null,
                    // a failed load produces no callback at all.
                    onFailure?.invoke(errorCode.code)
                }

                override fun onAdLoaded() {
                    // this@apply is the AdManagerAdView, not the listener object. The id is set to
                    // localId so the caller can match the ad to the slot that asked for it.
                    onSuccess(
                        BannerAd(bannerParams.adType, this@apply).also {
                            it.id = localId
                        }
                    )
                }
            }
        }
        // true gives "watchlist" and false gives "search". The request factory receives this label
        // together with the optional position.
        val origin = if (isWatchlist) {
            "watchlist"
        } else {
            "search"
        }
        mAdView.loadAd(requestFactory.getAdRequest(targetingResponse, origin, position, adSettings))
    }
}
