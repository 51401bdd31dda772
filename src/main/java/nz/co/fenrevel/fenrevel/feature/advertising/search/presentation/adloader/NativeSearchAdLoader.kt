package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.NativeAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings as SearchAdsSettings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

internal class NativeSearchAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val adTargetingResponse: AdTargetingResponse,
    private val settings: SearchAdsSettings,
) : SearchAdLoader {
    /**
     * Load the ad and handle success/failure with lambdas.
     *
     * @param context the context in which the ad will show. Can be an Activity, Fragment's context
     * etc
     * @param localId Id for the ad used to distinguish between multiple ads on the same screen
     * @param rank the position where the advert will be placed
     * @param [isWatchlistAd] Distinguish between a watchlist ad and a normal search ad
     * @param onSuccess provides [SearchAd] when the load was successful
     * @param onFailure called when the Ad failed to load. Errorcode is Google Ad server error
     *
     */
    override fun load(
        context: Context,
        localId: String,
        rank: Int?,
        isWatchlistAd: Boolean,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((errorCode: Int) -> Unit)?,
    ) {
        // The ad unit path from the targeting response goes through AdUnitPath().validPath before
        // the builder sees it. The loader is built afresh on every call, so no listener or
        // callback is shared between tiles.
        val adLoader = AdLoader.Builder(context, AdUnitPath(adTargetingResponse.adUnitPath).validPath)
            .forNativeAd { ad ->
                onSuccess(NativeAd(ad).apply { id = localId })
            }
            .withAdListener(object : AdListener() {
                // Failures reach the caller only as the numeric code from LoadAdError. With
                // onFailure null, a failed load is silently dropped.
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    onFailure?.invoke(errorCode.code)
                }
            })
            .build()

        // The request context is "watchlist" or "search" depending on isWatchlistAd. Rank may be
        // null and is passed through unchanged to the request factory.
        adLoader.loadAd(
            adRequestFactory.getAdRequest(
                adTargetingResponse,
                if (isWatchlistAd) "watchlist" else "search",
                position = rank,
                adSettings = settings,
            ),
        )
    }
}
