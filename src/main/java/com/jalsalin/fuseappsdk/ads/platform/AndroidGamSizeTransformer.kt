/*
 * Turns each configured FuseSize into an AndroidGamSize, using the view's measured width for the
 * adaptive and fluid kinds. Adaptive sizes need a positive width; with 0 they become
 * AdSize.INVALID, which AndroidGamSize reports as not valid. Only fixed sizes carry Prebid config
 * ids and Amazon slot UUIDs, looked up by the size itself in the optional configs, so a missing
 * config or entry leaves them null.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.jalsalin.fuseappsdk.utils.getAdAnchorSize
import com.jalsalin.fuseappsdk.utils.getAdInlineSize
import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformer

internal class AndroidGamSizeTransformer(
    private val context: Context,
    private val prebidConfig: FusePrebidConfig? = null,
    private val amazonConfig: FuseAmazonConfig? = null,
) : GamSizeTransformer {

    override fun transform(
        size: FuseSize,
        windowDimensions: WindowDimensions,
        actualViewWidth: UInt,
    ): GamSize = when (size) {
        is FuseSize.GamAdaptiveAnchored -> AndroidGamSize(
            adSize = if (actualViewWidth > 0u) {
                // Anchored sizes get no height override, so the reported height is whatever
                // getAdAnchorSize returns.
                getAdAnchorSize(context, actualViewWidth.toInt())
            } else {
                AdSize.INVALID
            },
        )

        is FuseSize.GamAdaptiveInline -> if (actualViewWidth > 0u) {
            // This max height both bounds getAdInlineSize and becomes the reported height, so an
            // inline slot reports maxHeight rather than the AdSize height.
            val maxHeight = size.getMaxHeight(windowDimensions)

            // Example: width 360 and maxHeight 250 call getAdInlineSize(context, 360, 250) and
            // report a height of 250.
            AndroidGamSize(
                adSize = getAdInlineSize(
                    context,
                    actualViewWidth.toInt(),
                    maxHeight.toInt(),
                ),
                heightOverride = maxHeight,
            )
        } else {
            AndroidGamSize(
                adSize = AdSize.INVALID,
            )
        }

        is FuseSize.Fixed -> AndroidGamSize(
            adSize = AdSize(size.width.toInt(), size.height.toInt()),
            prebidConfigId = prebidConfig?.sizes?.get(size),
            amazonSlotUuid = amazonConfig?.sizes?.get(size),
        )

        is FuseSize.GamFluid -> AndroidGamSize(
            adSize = AdSize.FLUID,
            widthOverride = actualViewWidth,
            heightOverride = 0u,
        )
    }
}
