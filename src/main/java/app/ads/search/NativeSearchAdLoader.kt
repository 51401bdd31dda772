/*
 * Loads one native ad for a search or watchlist slot. load builds an AdLoader that registers only
 * native ads plus a failure listener, then sends a request built by the factory. A filled ad goes
 * through deliverNativeAd, which wraps it in the platform NativeAd model tagged with localId and
 * passes it to onSuccess. Failures pass on only the error code, and they are dropped when
 * onFailure is null.
 */
package app.ads.search

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.feature.search.ads.model.SearchAdLoader
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings as SearchAdsSettings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

class NativeSearchAdLoader(
    private val requestFactory: AdRequestFactory,
    private val targetingResponse: AdTargetingResponse,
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
        // Init the Ad Loader
        val adLoader = AdLoader.Builder(context, adUnitPath.validPath(targetingResponse.adUnitPath))
            .forNativeAd { ad ->
                deliverNativeAd(
                    onSuccess,
                    localId,
                    ad
                )
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    onFailure?.invoke(errorCode.code)
                }
            })
            .build()

        // Request the Ad
        val origin = if (isWatchlist) {
            "watchlist"
        } else {
            "search"
        }
        // isWatchlist picks the label: true gives "watchlist" and false gives "search". position
        // may be null and is passed on unchanged.
        val adRequest = requestFactory.getAdRequest(targetingResponse, origin, position, settings)
        adLoader.loadAd(adRequest)
    }

    companion object {

        fun deliverNativeAd(
            onSuccess: (SearchAd) -> Unit,
            localId: String,
            ad: NativeAd
        ) {
            // The name is fully qualified because NativeAd in this file already refers to the
            // imported SDK type, which is the parameter being wrapped.
            onSuccess(
                nz.co.fenrevel.platform.ads.manager.api.model.NativeAd(ad).also { it.id = localId }
            )
        }
    }
}
