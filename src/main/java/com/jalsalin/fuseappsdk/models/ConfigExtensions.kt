/*
 * Converts between shared GamSize values and Google Mobile Ads AdSize, and merges a list of sizes
 * into one slot size.
 */
package com.jalsalin.fuseappsdk.models

import com.google.android.gms.ads.AdSize
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSize
import com.jalsalin.mobile.shared.ui.platform.GamSize

fun GamSize.toAdSize(): AdSize {
    // An AndroidGamSize keeps its own AdSize, so special sizes such as FLUID are kept as they are.
    if (this is AndroidGamSize) {
        return adSize
    }

    return AdSize(width.toInt(), height.toInt())
}

fun List<GamSize>.maxSize(): GamSize {
    // One fluid entry makes the whole result fluid.
    if (any { it.isFluid }) {
        return AndroidGamSize(adSize = AdSize.FLUID)
    }

    // Width and height are maximised separately: 320x50 and 300x250 give 320x250. An empty list
    // gives 0x0.
    val adSize = AdSize(maxByOrNull { it.width }?.width?.toInt() ?: 0,
        maxByOrNull { it.height }?.height?.toInt() ?: 0)

    return AndroidGamSize(adSize = adSize)
}
