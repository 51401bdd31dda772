// Stands in for the Fuse ad SDK's adaptive banner sizes (the SDK's own functions, missing from its in-tree copy).
package com.jalsalin.fuseappsdk.utils

import android.content.Context
import com.google.android.gms.ads.AdSize

/**
 * An anchored adaptive banner of the given width (dp): 15% of the screen height, from 50 to 90 dp.
 */
fun getAdAnchorSize(context: Context, width: Int): AdSize {
    val height = (context.resources.getScreenHeight() * 0.15).toInt().coerceIn(50, 90)
    return AdSize(width, height)
}

/**
 * An inline adaptive banner of the given width (dp) that may take up to maxHeight dp.
 */
fun getAdInlineSize(context: Context, width: Int, maxHeight: Int): AdSize = AdSize(width, maxHeight)
