package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.VideoAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings as SearchAdsSettings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

internal class VideoSearchAdLoader(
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
     * @param onSuccess provides [SearchAd] when the load was successful. The impression is recorded
     * immediately after the load
     * @param onFailure called when the Ad failed to load. Errorcode is Google Ad server error
     */
    override fun load(
        context: Context,
        localId: String,
        rank: Int?,
        isWatchlistAd: Boolean,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((Int) -> Unit)?,
    ) {
        // Custom controls are requested so the video ad does not rely on the SDK's built-in player
        // controls.
        val videoOptions = VideoOptions.Builder()
            .setCustomControlsRequested(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        // The custom format id below selects which custom native format this loader accepts.
        // Because no other format is registered, a response in any other format does not reach
        // onSuccess.
        val videoAdLoader = AdLoader.Builder(context, AdUnitPath(adTargetingResponse.adUnitPath).validPath)
            .forCustomFormatAd(
                "11857094",
                { ad ->
                    ad.recordImpression()
                    // recordImpression runs above, before onSuccess, so an impression counts as
                    // soon as the ad loads, even if the tile is never shown. Moving it after the
                    // callback would not change that. The local id is set before the ad is handed
                    // over, so the caller always gets it with its id.
                    onSuccess(VideoAd(ad).apply {
                        id = localId
                    })
                },
                null,
            )
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    // As in the native loader, only the numeric error code is passed on, and a
                    // null onFailure ignores the failure.
                    onFailure?.invoke(errorCode.code)
                }
            })
            .withNativeAdOptions(adOptions)
            .build()

        videoAdLoader.loadAd(
            adRequestFactory.getAdRequest(
                adTargetingResponse,
                if (isWatchlistAd) "watchlist" else "search",
                position = rank,
                adSettings = settings,
            ),
        )
    }
}
