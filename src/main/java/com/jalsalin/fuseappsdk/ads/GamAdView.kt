/*
 * Wraps an ad view in a FrameLayout that holds it at full width and centered, records the last ad
 * size, and logs layout changes through an optional printer. Subclasses override load, destroy and
 * updateSize to drive their ad; provideInfo feeds the inspector the container size plus any
 * recorded ad size.
 */
package com.jalsalin.fuseappsdk.ads

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.jalsalin.fuseappsdk.utils.pxToDp
import com.jalsalin.fuseappsdk.utils.removeSelf
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector

@SuppressLint("ViewConstructor")
open class GamAdView(
    context: Context,
    private val child: View,
    private var logEventPrinter: FuseAdViewLogEventPrinter?
) : FrameLayout(context), FuseAdViewInspector.InfoProvider {

    /**
     * Stays null until a subclass or updateSize sets it, and provideInfo leaves out "Ad size"
     * while it is null.
     */
    var adSize: AdSize? = null
        protected set

    init {
        // Full width with wrap-content height and centered gravity, so a fixed-size ad sits in the
        // middle of a wider container.
        child.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }

        addView(child)
    }

    /**
     * Does nothing here, so only subclasses that own a loadable ad issue a request.
     */
    open fun load(request: AdManagerAdRequest) {}

    /**
     * Allows ad-type-specific destruction of resources.
     */
    open fun destroy() {
        child.removeSelf()
        // Clearing the printer makes onLayout log nothing after destroy.
        logEventPrinter = null
    }

    /**
     * Records the current ad size; subclasses may also apply it to their ad view.
     */
    open fun updateSize(adSize: AdSize) {
        this.adSize = adSize
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        logEventPrinter?.logEvent {
            "changed ad container layout to [$left, $top, $right, $bottom]"
        }
    }

    /**
     * The map is mutable so the ad size entry can be added only once it is known.
     */
    override fun provideInfo(): Map<String, String> = mutableMapOf(
        "View size" to "${width.pxToDp()}x${height.pxToDp()}"
    ).also { info ->
        adSize?.let { info["Ad size"] = it.toString() }
    }
}
