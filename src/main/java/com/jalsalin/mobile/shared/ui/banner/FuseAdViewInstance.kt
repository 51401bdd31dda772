/*
 * Base for banner ad instances that derive a height limit from the request params and zone, and
 * push height changes to listeners on the main dispatcher. Subclasses call doInit() to build the
 * Prebid and Amazon ad units, apply the request params and compute the first height. display()
 * reapplies the Prebid size and recomputes the height. Each assignment to currentAdHeight fans out
 * to every registered listener, and a newly added listener gets the current value at once. Width
 * updates arrive through the dimensions-supplier callback and are passed on to setViewWidth.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class FuseAdViewInstance<V : Any>(
    zone: FuseZone,
    val requestParams: GamRequestParams,
    idGenerator: FuseAdViewIdGenerator,
    dispatchers: CoroutineDispatchers,
) : FuseBaseAdViewInstance<V>(
    zone = zone,
    adUnitId = requestParams.adUnitId,
    params = requestParams.params,
    idGenerator = idGenerator,
    dispatchers = dispatchers,
),
    FuseAdViewDimensionsSupplier.Listener {

    protected abstract val adViewHeight: UInt

    /**
     * The observable delegate notifies listeners on every assignment, even of an equal value;
     * Fixed(0u) stays in place until updateAdHeight() first runs.
     */
    protected var currentAdHeight: FuseAdViewDimension by Delegates.observable(
        // Placeholder until updateAdHeight() runs
        initialValue = FuseAdViewDimension.Fixed(0u),
        onChange = { _, _, adHeight -> notifyAdHeightListeners(adHeight) },
    )

    private val heightListeners = mutableSetOf<FuseAdViewInstanceHeightListener>()

    abstract fun setViewWidth(width: FuseAdViewDimension)

    protected fun doInit() {
        createPrebidAdUnit()
        createAmazonAdUnit()
        applyRequestParams()
        updateAdHeight()
    }

    override fun display() {
        applyPrebidSize()
        updateAdHeight()
    }

    /**
     * Clears listeners after base teardown so later height assignments notify nobody.
     */
    override fun destroy() {
        super.destroy()

        heightListeners.clear()
    }

    protected abstract fun createPrebidAdUnit()

    protected abstract fun createAmazonAdUnit()

    protected abstract fun applyPrebidSize()

    protected abstract fun applyRequestParams()

    /**
     * The first match wins. Any fluid size gives Unrestricted, even for a non-native zone.
     * Otherwise a non-native zone gets Fixed(adViewHeight), for example Fixed(250u), and a native
     * zone gets Unrestricted.
     */
    protected fun updateAdHeight() {
        when {
            // Fluid ad sizes negate fixed dimension restrictions
            requestParams.adSizes.any { adSize -> adSize.isFluid } -> {
                currentAdHeight = FuseAdViewDimension.Unrestricted
            }
            // Fixed-dimension ads must be assigned a fixed value based on their ad size.
            !zone.isNative -> {
                currentAdHeight = FuseAdViewDimension.Fixed(adViewHeight)
            }
            // Native ads have no restrictions on dimension and thus we'll set it to unlimited
            else -> {
                currentAdHeight = FuseAdViewDimension.Unrestricted
            }
        }
    }

    /**
     * Adds a "Custom Targeting" entry that starts with a newline and has one "key: v1, v2" line
     * per key; without custom targeting, the base info is returned unchanged.
     */
    override fun provideInfo(): Map<String, String> {
        val info = super.provideInfo()
        return requestParams.params?.customTargeting
            ?.map { (key, values) ->
                "$key: ${values.joinToString(", ")}"
            }
            ?.let { targeting ->
                info + ("Custom Targeting" to "\n" + targeting.joinToString("\n"))
            }
            ?: info
    }

    /**
     * Adding a listener that is already registered is ignored and triggers no second immediate
     * callback.
     */
    fun addHeightListener(listener: FuseAdViewInstanceHeightListener) {
        if (heightListeners.add(listener)) {
            // Call the listener with the latest height so it doesn't need to wait for the next event.
            notifyHeightListener(listener)
        }
    }

    /**
     * Each listener is called from its own coroutine launched on the main dispatcher, with the new
     * height captured at assignment time.
     */
    private fun notifyAdHeightListeners(adHeight: FuseAdViewDimension) {
        logEvent { "New ad height [$adHeight]" }
        heightListeners.forEach { listener ->
            CoroutineScope(dispatchers.main).launch {
                listener.onAdHeightChanged(adHeight)
            }
        }
    }

    /**
     * Reads currentAdHeight when the coroutine runs, not when it is launched.
     */
    internal fun notifyHeightListener(listener: FuseAdViewInstanceHeightListener) {
        CoroutineScope(dispatchers.main).launch {
            listener.onAdHeightChanged(currentAdHeight)
        }
    }

    /**
     * Only the width is forwarded; the height argument is ignored, since this instance's height
     * comes from updateAdHeight().
     */
    override fun onAdViewDimensionsChanged(
        width: FuseAdViewDimension,
        height: FuseAdViewDimension,
    ) {
        setViewWidth(width)
    }
}
