/*
 * Builds a medium-rectangle ad view for a listing page and starts loading it with the given
 * targeting response. The ad unit id comes from the response's path run through AdUnitPath. The
 * factory builds the request with a fixed "listing" page type and position 1. The caller receives
 * the view only through onSuccess once loading completes; a failed load is only logged, and no
 * callback runs.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

class ListingAdViewLoader(
    private val adRequestFactory: AdRequestFactory,
    private val targetingResponse: AdTargetingResponse
) {
    companion object {
        private const val TAG = "ListingAdViewLoader"
    }

    fun createAdView(context: Context, onSuccess: (AdManagerAdView) -> Unit) {
        val adView = AdManagerAdView(context).apply {
            adUnitId = AdUnitPath(targetingResponse.adUnitPath).validPath
            setAdSizes(AdSize.MEDIUM_RECTANGLE)
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    LogUtil.i(TAG, "LDP ad successfully loaded")
                    // this@apply is the ad view, not the listener, so the callback receives the
                    // loaded view.
                    onSuccess(this@apply)
                }

                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    LogUtil.i(TAG, "LDP ad failed to load. Error code: ${errorCode.code}")
                }
            }
        }
        adView.loadAd(adRequestFactory.getAdRequest(
            targetingResponse = targetingResponse,
            pageType = "listing",
            position = 1
        ))
    }
}
