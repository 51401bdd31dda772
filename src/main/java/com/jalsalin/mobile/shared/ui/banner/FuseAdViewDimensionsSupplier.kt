/*
 * Publishes an ad view's width and height limits to registered listeners; either limit may be
 * null.
 */
package com.jalsalin.mobile.shared.ui.banner

interface FuseAdViewDimensionsSupplier {
    interface Listener {
        fun onAdViewDimensionsChanged(width: FuseAdViewDimension, height: FuseAdViewDimension)
    }

    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)
    val width: FuseAdViewDimension?
    val height: FuseAdViewDimension?
}

/**
 * A null side prints as "null", so an unknown width gives "nullx50".
 */
fun FuseAdViewDimensionsSupplier.prettyPrint() = "${width}x${height}"
