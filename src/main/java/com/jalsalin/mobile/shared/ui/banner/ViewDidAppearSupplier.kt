/*
 * Lets listeners register to hear when a view has appeared.
 */
package com.jalsalin.mobile.shared.ui.banner

internal interface ViewDidAppearSupplier {
    fun interface Listener {
        fun onViewDidAppear()
    }

    fun addListener(listener: Listener)
}
