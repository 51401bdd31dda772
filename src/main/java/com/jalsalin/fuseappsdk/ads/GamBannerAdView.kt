/*
 * Connects the base container to an AdManagerAdView, forwarding load, size changes and teardown to
 * it. The inspector info also gets the ad unit ID and any allowed sizes, and the starting adSize
 * is copied from the ad view.
 */
package com.jalsalin.fuseappsdk.ads

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter

@SuppressLint("ViewConstructor")
class GamBannerAdView(
    context: Context,
    val adView: AdManagerAdView,
    logEventPrinter: FuseAdViewLogEventPrinter
) : GamAdView(context, adView, logEventPrinter) {

    init {
        adSize = adView.adSize
    }

    override fun load(request: AdManagerAdRequest) {
        adView.loadAd(request)
    }

    override fun destroy() {
        super.destroy()
        // An empty listener and a null app-event listener go in before destroy, so later ad
        // callbacks do not reach the old handlers.
        adView.adListener = object : AdListener() {}
        adView.appEventListener = null
        adView.destroy()
    }

    override fun updateSize(adSize: AdSize) {
        super.updateSize(adSize)
        // The given size becomes the ad view's only allowed size, after the base class has
        // recorded it.
        adView.setAdSizes(adSize)
    }

    /**
     * On duplicate keys the right-hand map wins in +. "Ad sizes" appears only for a non-null,
     * non-empty array, shown as a bracketed list with comma separators.
     */
    override fun provideInfo(): Map<String, String> = super.provideInfo() + mutableMapOf(
        "Ad unit ID" to adView.adUnitId
    ).apply {
        adView.adSizes?.let {
            if (it.isNotEmpty()) {
                this["Ad sizes"] = it.joinToString(", ", "[", "]")
            }
        }
    }
}
