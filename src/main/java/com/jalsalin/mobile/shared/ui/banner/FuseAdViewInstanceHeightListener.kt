package com.jalsalin.mobile.shared.ui.banner

/**
 * Delivery from FuseAdViewInstance happens on the main dispatcher.
 */
fun interface FuseAdViewInstanceHeightListener {
    /**
     * Called whenever the banner's ad view height changes. This listener is also called
     * after the listener is added to the banner in order to provide the latest height.
     */
    fun onAdHeightChanged(height: FuseAdViewDimension)
}
