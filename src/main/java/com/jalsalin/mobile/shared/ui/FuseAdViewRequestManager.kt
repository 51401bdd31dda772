/*
 * A contract for starting and cancelling the ad load of a given view instance.
 */
package com.jalsalin.mobile.shared.ui

interface FuseAdViewRequestManager {
    fun load(adViewInstance: FuseBaseAdViewInstance<*>)

    fun cancel(adViewInstance: FuseBaseAdViewInstance<*>)
}
