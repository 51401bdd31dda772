/*
 * Coordinates one ad slot. The reload handler reports when a zone and size list need a new
 * request. reloadAdView then tears down the previous instance by cancelling its request,
 * destroying it and detaching it from dimension updates, and obtains a new instance that it wires
 * back to this model. State and height changes from the current instance are forwarded to
 * registered listeners on the main dispatcher. Load times feed the leak detector, whose detections
 * are recorded to telemetry on the io dispatcher. adViewInstance is the shared state read by the
 * inspector, logging and listener registration, and only reloadAdView replaces it.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEvent
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.FuseScreenIdSupplier
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FuseAdViewModel<V : Any>(
    private val adViewDimensionsSupplier: FuseAdViewDimensionsSupplier,
    private val windowDimensionsSupplier: WindowDimensionsSupplier,
    private val zoneSupplier: FuseZoneSupplier,
    private val screenIdSupplier: FuseScreenIdSupplier,
    sizeTransformerSupplier: GamSizeTransformerSupplier,
    viewDidAppearSupplier: ViewDidAppearSupplier,
    private val requestManager: FuseAdViewRequestManager,
    private val adViewInstanceFactory: FuseAdViewInstanceFactory<V>,
    private val instanceSupplier: FuseAdViewInstanceSupplier<V>,
    private val adViewInspector: FuseAdViewInspector,
    private val telemetry: Telemetry,
    private val params: FuseAdViewParamsInternal? = null,
    private val dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers()
) : FuseAdViewInstanceListener<V>(),
    FuseAdViewInstanceHeightListener,
    FuseAdViewReloadHandler.Listener,
    FuseAdViewInspector.InfoProvider,
    FuseAdViewLeakDetector.Listener,
    FuseAdViewLogEventPrinter {

    /**
     * Null until the first reload, so the inspector, logging and listener registration all handle
     * its absence.
     */
    private var adViewInstance: FuseAdViewInstance<V>? = null
    private val listeners = mutableSetOf<FuseAdViewInstanceListener<V>>()
    private val heightListeners = mutableSetOf<FuseAdViewInstanceHeightListener>()

    /**
     * Leak detections come back through onLeakDetected because this model registers itself on the
     * detector.
     */
    private val leakDetector: FuseAdViewLeakDetector = FuseAdViewLeakDetector(
        this,
        viewDidAppearSupplier = viewDidAppearSupplier,
        dispatchers = dispatchers
    ).apply { addListener(this@FuseAdViewModel) }

    /**
     * Its onReloadRequired callbacks drive every instance replacement, and reloadAdView reads its
     * current breakpoint transformer.
     */
    private val reloadHandler: FuseAdViewReloadHandler = FuseAdViewReloadHandler(
        windowDimensionsSupplier = windowDimensionsSupplier,
        adViewDimensionsSupplier = adViewDimensionsSupplier,
        zoneSupplier = zoneSupplier,
        sizeTransformerSupplier = sizeTransformerSupplier,
        logEventPrinter = this,
        dispatchers = dispatchers,
    ).apply { addListener(this@FuseAdViewModel) }

    public fun showAdInspector() {
        // listOfNotNull drops a missing instance, so the inspector still gets this model's and the
        // leak detector's info.
        val infoProviders: List<FuseAdViewInspector.InfoProvider> =
            listOfNotNull(adViewInstance, this@FuseAdViewModel, leakDetector)
        adViewInspector.show(
            params = adViewInstance?.requestParams,
            title = adViewInstance?.instanceId ?: "No instance",
            infoProviders = infoProviders,
        )
    }

    override fun onStateChanged(state: FuseAdRequestState<V>) {
        // Each listener gets its own coroutine on the main dispatcher, so this method returns
        // before any listener has run.
        listeners.forEach { listener ->
            CoroutineScope(dispatchers.main).launch {
                listener.onStateChanged(state)
            }
        }
        // Only Loaded states refresh the leak detector, and the time comes from the instance
        // rather than from the state.
        if (state is FuseAdRequestState.Loaded<V>) {
            leakDetector.setAdDidLoadFirstTimeMillis(
                adViewInstance?.adDidLoadFirstTimeMillis
            )
        }
    }

    override fun onAdHeightChanged(height: FuseAdViewDimension) {
        heightListeners.forEach { listener ->
            CoroutineScope(dispatchers.main).launch {
                listener.onAdHeightChanged(height = height)
            }
        }
    }

    override fun onReloadRequired(
        zone: FuseZone,
        sizes: List<GamSize>
    ) {
        logEvent { "Reloading with sizes $sizes" }
        reloadAdView(
            zone = zone,
            requestSizes = sizes,
        )
    }

    /**
     * Reports the available ad size and the window size, both pretty-printed for the inspector.
     */
    override fun provideInfo(): Map<String, String> = mutableMapOf(
        "Available Size" to adViewDimensionsSupplier.prettyPrint(),
        "Window Size" to windowDimensionsSupplier.dimensions.prettyPrint()
    )

    override fun onLeakDetected(
        viewDidAppearTimeMillis: Long,
        adDidLoadTimeMillis: Long,
    ) {
        // Without an instance nothing is recorded; the captured instance keeps its code and id in
        // the record even if a reload replaces it meanwhile.
        adViewInstance?.let { adViewInstance ->
            CoroutineScope(dispatchers.io).launch {
                telemetry.recordImpressionLeak(
                    displayTimeMs = viewDidAppearTimeMillis,
                    loadedTimeMs = adDidLoadTimeMillis,
                    code = adViewInstance.code,
                    instanceId = adViewInstance.instanceId
                )
            }
        }
    }

    override fun logEvent(
        level: FuseLogLevel,
        msgBuilder: () -> String,
    ) {
        // Each event is tagged with the zone code and whichever instance is current, which may be
        // null.
        FuseAdViewLogEvent(
            code = zoneSupplier.code,
            instance = adViewInstance,
        ).logEvent(
            level = level,
            msgBuilder = msgBuilder
        )
    }

    public fun addListener(listener: FuseAdViewInstanceListener<V>) {
        // add returns false for a duplicate, so only a newly added listener is immediately
        // notified by the current instance.
        if (listeners.add(listener)) {
            adViewInstance?.notifyListener(listener)
        }
    }

    public fun addHeightListener(listener: FuseAdViewInstanceHeightListener) {
        if (heightListeners.add(listener)) {
            adViewInstance?.notifyHeightListener(listener)
        }
    }

    private fun reloadAdView(
        zone: FuseZone,
        requestSizes: List<GamSize>
    ) {
        // An empty size list leaves nothing to request for non-native zones, and returning here
        // keeps the existing instance alive.
        if (requestSizes.isEmpty() && !zone.isNative) return

        // The pending request is cancelled before destroy, and removing the old instance from
        // dimension listeners stops it getting width updates.
        adViewInstance?.let {
            this.requestManager.cancel(it)
            it.destroy()
            adViewDimensionsSupplier.removeListener(it)
        }

        // The lookup uses the breakpoint transformer and screen id current at reload time; the
        // factory is handed to the supplier.
        val newInstance: FuseAdViewInstance<V> = instanceSupplier.findViewInstance(
            factory = adViewInstanceFactory,
            breakpointMapTransformer = reloadHandler.currentBreakpointMapTransformer,
            zone = zone,
            sizes = requestSizes,
            params = params,
            screenId = screenIdSupplier.screenId
        )

        newInstance.addListener(this)
        newInstance.addHeightListener(this)
        // A null width is skipped here; later width changes reach the instance through the
        // listener registered below.
        adViewDimensionsSupplier.width
            ?.let { newInstance.setViewWidth(it) }

        adViewDimensionsSupplier.addListener(newInstance)
        // Resets the detector to the new instance's first-load time, so times from the old
        // instance are not compared.
        leakDetector.setAdDidLoadFirstTimeMillis(
            value = newInstance.adDidLoadFirstTimeMillis
        )

        // Assigned last, so logEvent calls made earlier in this method still tag the old instance.
        this.adViewInstance = newInstance
    }
}
