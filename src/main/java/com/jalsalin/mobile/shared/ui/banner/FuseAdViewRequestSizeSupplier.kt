/*
 * Keeps the ad request sizes for one ad view up to date and pushes each change to listeners. At
 * construction it subscribes to view-dimension and zone changes and computes a first list. Each
 * later change rebuilds the list through FuseBreakpointMapTransformer, using the window
 * dimensions, the view dimensions and the zone's breakpoint map. The list is stored in the
 * observable sizes property, whose setter sends changes to listeners on the main dispatcher.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FuseAdViewRequestSizeSupplier(
    private val windowDimensionsSupplier: WindowDimensionsSupplier,
    private val adViewDimensionsSupplier: FuseAdViewDimensionsSupplier,
    private val fuseZoneSupplier: FuseZoneSupplier,
    private val gamSizeTransformerSupplier: GamSizeTransformerSupplier,
    private var logEventPrinter: FuseAdViewLogEventPrinter?,
    private val dispatchers: CoroutineDispatchers
) {
    /**
     * Starts as an empty list, not null, so a listener added before any calculation gets an empty
     * list. A null or unchanged value notifies no one. Each notification runs in its own coroutine
     * on the main dispatcher, so delivery is asynchronous.
     */
    private var sizes: List<GamSize>? by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        if (newValue != null && newValue != oldValue) {
            listeners.forEach { listener ->
                CoroutineScope(dispatchers.main).launch {
                    listener.onRequestSizesChanged(newValue)
                }
            }
        }
    }

    /**
     * A set, so the same listener is kept once, though addListener still replays the current sizes
     * to it each time.
     */
    private val listeners = mutableSetOf<Listener>()

    val requestSizes: List<GamSize>?
        get() = this.sizes

    /**
     * Builds a new transformer from the suppliers' current values on every read; nothing is
     * cached.
     */
    val currentBreakpointMapTransformer
        get() = FuseBreakpointMapTransformer(
            gamSizeTransformerSupplier, windowDimensionsSupplier.dimensions,
            adViewDimensionsSupplier.width,
            adViewDimensionsSupplier.height
        )

    private val adViewDimensionsSupplierListener =
        object : FuseAdViewDimensionsSupplier.Listener {
            override fun onAdViewDimensionsChanged(
                width: FuseAdViewDimension,
                height: FuseAdViewDimension
            ) {
                // Ignores the change while no zone is known. The width and height passed in are
                // non-null, so the result here is always a list.
                fuseZoneSupplier.zone?.let { zone ->
                    sizes = generateRequestSizes(
                        windowDimensions = windowDimensionsSupplier.dimensions,
                        viewWidth = width,
                        viewHeight = height,
                        breakpointMap = zone.breakpointMap,
                        reason = "View dimensions changed"
                    )
                }
            }
        }

    private val fuseZoneSupplierListener = object : FuseZoneSupplier.Listener {
        override fun onZoneChanged(zone: FuseZone) {
            // Assigns even a null result, so a zone change while a view dimension is unknown
            // silently resets sizes to null.
            sizes = generateRequestSizes(
                windowDimensions = windowDimensionsSupplier.dimensions,
                viewWidth = adViewDimensionsSupplier.width,
                viewHeight = adViewDimensionsSupplier.height,
                breakpointMap = zone.breakpointMap,
                reason = "Zone changed"
            )
        }
    }

    init {
        adViewDimensionsSupplier.addListener(adViewDimensionsSupplierListener)
        fuseZoneSupplier.addListener(fuseZoneSupplierListener)
        calculateRequestSizes()
    }

    private fun calculateRequestSizes() {
        // Without a zone, or while a dimension is unknown, sizes keeps its initial empty list.
        fuseZoneSupplier.zone?.let {
            generateRequestSizes(
                windowDimensions = windowDimensionsSupplier.dimensions,
                viewWidth = adViewDimensionsSupplier.width,
                viewHeight = adViewDimensionsSupplier.height,
                breakpointMap = it.breakpointMap,
                reason = "Constructor"
            )?.let { generated -> sizes = generated }
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
        // Replays the current list at once on the caller's thread, while later changes arrive
        // through the main dispatcher.
        sizes?.let { listener.onRequestSizesChanged(it) }
    }

    fun interface Listener {
        fun onRequestSizesChanged(sizes: List<GamSize>)
    }

    private fun generateRequestSizes(
        windowDimensions: WindowDimensions,
        viewWidth: FuseAdViewDimension?,
        viewHeight: FuseAdViewDimension?,
        breakpointMap: BreakpointMap,
        reason: String
    ): List<GamSize>? {
        val fixedSizes =
            FuseBreakpointMapTransformer(
                gamSizeTransformerSupplier, windowDimensions, viewWidth, viewHeight
            )
                .getSizes(breakpointMap)
        // Only non-null results are logged; a list left empty by filtering still counts and is
        // returned.
        return when {
            fixedSizes != null -> fixedSizes.also {
                logEventPrinter?.logEvent {
                    "$reason: view dimensions [${viewWidth}x${viewHeight}], window dimensions [${windowDimensions.prettyPrint()}] => sizes: $it"
                }
            }

            else -> null
        }
    }
}
