package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FuseAdViewReloadHandler(
    windowDimensionsSupplier: WindowDimensionsSupplier,
    adViewDimensionsSupplier: FuseAdViewDimensionsSupplier,
    private val zoneSupplier: FuseZoneSupplier,
    sizeTransformerSupplier: GamSizeTransformerSupplier,
    logEventPrinter: FuseAdViewLogEventPrinter?,
    private val dispatchers: CoroutineDispatchers,
) {

    private var currentValue: Pair<FuseZone, List<GamSize>>? = null

    private val listeners: MutableSet<Listener> = mutableSetOf()

    private val zoneListener: FuseZoneSupplier.Listener = object : FuseZoneSupplier.Listener {
        override fun onZoneChanged(zone: FuseZone) {
            notifyListeners()
        }
    }

    private val sizesListener: FuseAdViewRequestSizeSupplier.Listener =
        object : FuseAdViewRequestSizeSupplier.Listener {
            override fun onRequestSizesChanged(sizes: List<GamSize>) {
                notifyListeners()
            }
        }

    private val requestSizeSupplier: FuseAdViewRequestSizeSupplier =
        FuseAdViewRequestSizeSupplier(
            adViewDimensionsSupplier = adViewDimensionsSupplier,
            windowDimensionsSupplier = windowDimensionsSupplier,
            fuseZoneSupplier = zoneSupplier,
            gamSizeTransformerSupplier = sizeTransformerSupplier,
            logEventPrinter = logEventPrinter,
            dispatchers = dispatchers
        )

    /**
     * The current breakpoint map transformer, used to find the ad View Instance
     */
    public val currentBreakpointMapTransformer: FuseBreakpointMapTransformer
        get() = this.requestSizeSupplier.currentBreakpointMapTransformer

    /**
     * Either a zone change or a size change triggers a reload check. The values themselves are
     * re-read inside notifyListeners.
     */
    init {
        zoneSupplier.addListener(listener = zoneListener)
        requestSizeSupplier.addListener(listener = sizesListener)
    }

    private fun notifyListeners() {
        // The supplier values are read on the io dispatcher. Listener callbacks always run on the
        // main dispatcher.
        CoroutineScope(dispatchers.io).launch {
            val zone = zoneSupplier.zone ?: return@launch
            val sizes = requestSizeSupplier.requestSizes ?: return@launch
            // Reloads are deduplicated: a zone and size pair equal to the last one notified is
            // skipped. Both zone and sizes must be known before anything is sent.
            if (currentValue?.first == zone && currentValue?.second == sizes) return@launch
            // The stored value changes before the listeners run, so a repeat event that arrives
            // while they are queued is skipped.
            currentValue = zone to sizes
            listeners.forEach { listener ->
                CoroutineScope(dispatchers.main).launch {
                    listener.onReloadRequired(zone, sizes)
                }
            }
        }
    }

    private fun notifyListener(listener: Listener) {
        CoroutineScope(dispatchers.io).launch {
            val zone = zoneSupplier.zone ?: return@launch
            val sizes = requestSizeSupplier.requestSizes ?: return@launch
            // Unlike notifyListeners, a newly added listener is not sent an empty size list. The
            // replay also leaves currentValue unchanged.
            if (sizes.isEmpty()) return@launch
            CoroutineScope(dispatchers.main).launch {
                listener.onReloadRequired(zone, sizes)
            }
        }
    }

    public fun addListener(listener: Listener) {
        // Only a listener that is newly added gets a replay of the current zone and sizes.
        if (listeners.add(listener)) {
            notifyListener(listener)
        }
    }

    public fun interface Listener {
        public fun onReloadRequired(zone: FuseZone, sizes: List<GamSize>)
    }
}
