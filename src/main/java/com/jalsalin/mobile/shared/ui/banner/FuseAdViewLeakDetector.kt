/*
 * Records when the view last appeared and when the ad first loaded, and reports a leak to
 * listeners when the load time is later than the appearance time. It registers itself with the
 * appearance supplier on construction, and each appearance stamps the current wall-clock time.
 * Listeners are checked whenever either timestamp changes and when they are added. Callbacks are
 * launched on the main dispatcher. The same two timestamps feed a debug "Load Delay" entry.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * A class that monitors the visibility and load states of a [FuseAdView] in order to determine
 * whether an ad has leaked, i.e. it finished loading for the first time only after the view
 * became visible.
 */
internal class FuseAdViewLeakDetector(
    private val logEventPrinter: FuseAdViewLogEventPrinter,
    viewDidAppearSupplier: ViewDidAppearSupplier,
    private val dispatchers: CoroutineDispatchers,
) : ViewDidAppearSupplier.Listener,
    FuseAdViewInspector.InfoProvider {

    fun interface Listener {
        fun onLeakDetected(viewDidAppearTimeMillis: Long, adDidLoadTimeMillis: Long)
    }

    /**
     * Overwritten on each appearance; the setter notifies only when the value differs, so a repeat
     * within the same millisecond is silent.
     */
    private var viewDidAppearTimeMillis: Long? = null
        set(value) {
            if (field != value) {
                field = value
                notifyListeners()
            }
        }

    private var adDidLoadFirstTimeMillis: Long? = null

    private val listeners: MutableSet<Listener> = mutableSetOf()

    init {
        viewDidAppearSupplier.addListener(this)
    }

    override fun onViewDidAppear() {
        viewDidAppearTimeMillis = Clock.System.now().toEpochMilliseconds()
        logEventPrinter.logEvent(FuseLogLevel.DEBUG) { "View became visible" }
    }

    /**
     * Only the first non-null value is kept. A null argument leaves the field unset but still
     * notifies, which does nothing while a timestamp is missing.
     */
    fun setAdDidLoadFirstTimeMillis(value: Long?) {
        if (adDidLoadFirstTimeMillis == null) {
            adDidLoadFirstTimeMillis = value
            notifyListeners()
        }
    }

    private fun notifyListeners() {
        listeners.forEach { listener -> notifyListener(listener) }
    }

    private fun notifyListener(listener: Listener) {
        val viewDidAppearTimeMillis = viewDidAppearTimeMillis ?: return
        val adDidLoadFirstTimeMillis = adDidLoadFirstTimeMillis ?: return
        // The comparison is strict: appearing at 1000 and loading at 1000 is not a leak, while
        // loading at 1200 is.
        if (viewDidAppearTimeMillis < adDidLoadFirstTimeMillis) {
            CoroutineScope(context = dispatchers.main).launch {
                listener.onLeakDetected(viewDidAppearTimeMillis, adDidLoadFirstTimeMillis)
            }
        }
    }

    fun addListener(listener: Listener) {
        if (listeners.add(listener)) {
            notifyListener(listener)
        }
    }

    /**
     * Stays empty until both times are known. Appearing at 1000 and loading at 1200 gives "200
     * ms", and a load before appearance gives a negative value.
     */
    override fun provideInfo(): Map<String, String> {
        return buildMap {
            val viewDidAppearTimeMillis = viewDidAppearTimeMillis ?: return@buildMap
            val adDidLoadFirstTimeMillis = adDidLoadFirstTimeMillis ?: return@buildMap
            put("Load Delay", "${adDidLoadFirstTimeMillis - viewDidAppearTimeMillis} ms")
        }
    }
}
