// Stands in for the Fuse ad SDK's NativeAdDefaultView (the SDK's own class, missing from its in-tree copy).
package com.jalsalin.fuseappsdk.ads.native_

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Default view for a native ad: headline, body and call to action in a NativeAdView.
 */
class NativeAdDefaultView(context: Context) : FrameLayout(context) {
    private var styles: NativeTemplateStyle? = null

    private val headlineView = TextView(context)
    private val bodyView = TextView(context)
    private val callToActionView = TextView(context)
    private val nativeAdView = NativeAdView(context).apply {
        addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(this@NativeAdDefaultView.headlineView)
                addView(this@NativeAdDefaultView.bodyView)
                addView(this@NativeAdDefaultView.callToActionView)
            },
        )
        headlineView = this@NativeAdDefaultView.headlineView
        bodyView = this@NativeAdDefaultView.bodyView
        callToActionView = this@NativeAdDefaultView.callToActionView
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(nativeAdView)
    }

    fun setStyles(styles: NativeTemplateStyle) {
        this.styles = styles
    }

    /**
     * Shows the ad's texts, hiding those it lacks, and registers the ad with its view.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        headlineView.show(nativeAd.headline)
        bodyView.show(nativeAd.body)
        callToActionView.show(nativeAd.callToAction)
        nativeAdView.setNativeAd(nativeAd)
    }

    private fun TextView.show(value: String?) {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
