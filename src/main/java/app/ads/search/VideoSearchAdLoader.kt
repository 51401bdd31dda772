/*
 * Loads one custom-format video ad for a search or watchlist slot. load first builds native
 * options that ask for custom video controls. It then registers the custom format with those
 * options and a failure listener, and sends a request built by the factory. A filled ad goes to
 * deliverVideoAd, which records an impression, wraps the ad in VideoAd tagged with localId and
 * hands it to onSuccess.
 */
package app.ads.search

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.feature.search.ads.model.SearchAdLoader
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.VideoAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings as SearchAdsSettings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

class VideoSearchAdLoader(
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
        // Custom controls are requested so the app draws its own playback controls instead of the
        // SDK's.
        val videoOptions = VideoOptions.Builder()
            .setCustomControlsRequested(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        val adLoader = AdLoader.Builder(
            context,
            adUnitPath.validPath(targetingResponse.adUnitPath)
        )
            .forCustomFormatAd("11857094", { nativeAd ->
                deliverVideoAd(onSuccess, localId, nativeAd)
            }, null)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    onFailure?.invoke(errorCode.code)
                }
            })
            .withNativeAdOptions(adOptions)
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

        fun deliverVideoAd(
            onSuccess: (SearchAd) -> Unit,
            localId: String,
            ad: NativeCustomFormatAd
        ) {
            // The impression is recorded as soon as the ad loads, before the caller shows it. The
            // mixed loader's deliverVideoAd does not make this call.
            ad.recordImpression()
            onSuccess(
                VideoAd(ad).also { it.id = localId }
            )
        }
    }
}
