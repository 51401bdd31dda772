/*
 * Starts a single Google Mobile Ads load for the discover stripe and passes whichever format
 * arrives to onLoaded, wrapped in a DiscoverAd. The format can be a native ad, a custom-format ad
 * for the configured stripe id, or, when display is enabled in config, a medium-rectangle Ad
 * Manager banner. A failure is only logged, so onLoaded is not called in that case.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.advertising.adunit.AdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

@Instrumented
class DefaultDiscoverAdLoader(
    private val adRequestFactory: AdRequestFactory,
    adsConfig: AdsSubConfig
) : DiscoverAdLoader {
    private val path = adsConfig.discoverAdUnit
    private val stripeId = adsConfig.discoverStripeId
    private val isDisplaySupported = adsConfig.discoverDisplayEnabled

    override fun loadAd(context: Context?, onLoaded: (result: DiscoverAd) -> Unit) {
        // Without a context no request is made and onLoaded never fires.
        if (context == null) return
        // The configured unit path goes into a targeting response, which supplies the validated ad
        // unit path and is also passed to the request factory together with "home".
        val response = AdTargetingResponse().apply {
            adUnitPath = path
        }
        AdLoader.Builder(context, AdUnitPath().validPath(response.adUnitPath))
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    LogUtil.e(
                        tag = "DiscoverAdLoader",
                        message = "failed to load: ${errorCode.code}"
                    )
                }
            })
            .forNativeAd { onLoaded(DiscoverAd(nativeBanner = it)) }
            .forCustomFormatAd(
                stripeId,
                { nativeCustomFormatAd: NativeCustomFormatAd ->
                    onLoaded(DiscoverAd(customStripe = nativeCustomFormatAd))
                }, null
            )
            .apply {
                // The display format is added to the builder before build(), so it joins the same
                // load only when the config enables it.
                if (isDisplaySupported) {
                    forAdManagerAdView({ onLoaded(DiscoverAd(displayAd = it)) }, AdSize.MEDIUM_RECTANGLE)
                        .withAdManagerAdViewOptions(
                            AdManagerAdViewOptions.Builder().build()
                        )
                }
            }.build()
            .loadAd(adRequestFactory.getAdRequest(response, "home"))
    }
}
