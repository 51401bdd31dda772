/*
 * Wraps a Google Mobile Ads AdSize as the shared GamSize type, with optional overrides for the
 * reported width and height and optional Prebid and Amazon identifiers.
 */
package com.jalsalin.fuseappsdk.ads.platform

import com.google.android.gms.ads.AdSize
import com.jalsalin.mobile.shared.ui.platform.GamSize

class AndroidGamSize(
    internal val adSize: AdSize,
    private val widthOverride: UInt? = null,
    private val heightOverride: UInt? = null,
    override val prebidConfigId: String? = null,
    override val amazonSlotUuid: String? = null,
) : GamSize() {

    /**
     * An override wins when set, so widthOverride 360 reports 360 whatever adSize.width is.
     */
    override val width: UInt
        get() = widthOverride ?: adSize.width.toUInt()

    override val height: UInt
        get() = heightOverride ?: adSize.height.toUInt()

    override val isFluid: Boolean
        get() = adSize.isFluid

    /**
     * Validity only checks against AdSize.INVALID, so FLUID counts as valid.
     */
    override val isValid: Boolean
        get() = adSize != AdSize.INVALID

    override fun toString() = "AndroidGamSize($adSize)"
}
