/*
 * Tracks the single zone that matches a fixed code across config updates and pushes it to
 * registered listeners. A config that contains the code replaces the zone and notifies everyone. A
 * config that lacks it keeps the previous zone and only logs a warning. A listener added after a
 * zone is known receives that zone immediately.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier.Listener

class ConfigFuseZoneSupplier(override val code: String) :
    FuseZoneSupplier,
    ConfigListener {
    private var internalZone: FuseZone? = null
    /**
     * A set, so adding an equal listener again does not make it get notified twice.
     */
    private val listeners = mutableSetOf<Listener>()

    override val zone: FuseZone?
        get() = internalZone

    override fun onConfigChanged(config: FuseConfig) {
        val result = config.findZone(code)
        if (result != null) {
            internalZone = result
            notifyListeners()
        } else {
            FuseLogger.warn("Zone not found for the code [$code]")
        }
    }

    override fun addListener(listener: Listener) {
        listeners.add(listener)

        // If a zone is available already, notify the listener
        internalZone?.let(listener::onZoneChanged)
    }

    private fun notifyListeners() {
        internalZone?.let { zone ->
            listeners.forEach { listener ->
                listener.onZoneChanged(zone)
            }
        }
    }
}
