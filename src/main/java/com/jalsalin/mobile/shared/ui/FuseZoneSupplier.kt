/*
 * Exposes a code, its possibly null current zone, and registration of listeners for zone changes.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.config.models.FuseZone

interface FuseZoneSupplier {
    val code: String

    val zone: FuseZone?

    fun addListener(listener: Listener)

    interface Listener {
        fun onZoneChanged(zone: FuseZone)
    }
}
