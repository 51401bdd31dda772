/*
 * Reports the usable content size of an Android view, in dp, to listeners of the shared
 * dimensions-supplier interface. The constructor marks any untracked axis as Unrestricted and
 * hooks a layout-change listener on the view. Each layout pass recomputes the tracked axes from
 * the new bounds minus padding. When a tracked value differs from the stored one, the pair is
 * pushed to every registered listener, but only once both width and height are non-null. Listeners
 * get no value when they register; they only hear of later changes.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.fuseappsdk.utils.pxToDp
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimensionsSupplier

internal class AndroidAdViewDimensionsSupplier(
    view: View,
    logEventPrinter: FuseAdViewLogEventPrinter?,
    trackWidth: Boolean = true,
    trackHeight: Boolean = true,
) : FuseAdViewDimensionsSupplier {

    override var width: FuseAdViewDimension? = null
        private set

    override var height: FuseAdViewDimension? = null
        private set

    /**
     * Held in a set, so adding the same listener twice registers it once and it is notified once
     * per change.
     */
    private val listeners = mutableSetOf<FuseAdViewDimensionsSupplier.Listener>()

    init {
        // An untracked axis is fixed as Unrestricted here and never touched by the layout
        // listener, so notifyListeners never waits on it being null.
        if (!trackWidth) width = FuseAdViewDimension.Unrestricted
        if (!trackHeight) height = FuseAdViewDimension.Unrestricted

        view.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Logging happens only when the bounds moved, yet the dimensions below are
                    // recomputed on every callback; unchanged values are filtered out by the !=
                    // checks.
                    if (!(oldLeft == left && oldRight == right && oldTop == top && oldBottom == bottom)) {
                        logEventPrinter?.logEvent {
                            "Layout changed [$oldLeft, $oldTop, $oldRight, $oldBottom] => [$left, $top, $right, $bottom]"
                        }
                    }

                    var updated: Boolean = false

                    if (trackWidth) {
                        // Example: left 0, right 1080, paddingStart and paddingEnd 24 each gives
                        // 1032 px before pxToDp; bounds narrower than the padding clamp to 0
                        // rather than going negative before toUInt.
                        FuseAdViewDimension.Fixed(
                            (right - left - v.paddingStart - v.paddingEnd).coerceAtLeast(0).pxToDp().toUInt(),
                        ).let {
                            if (width != it) {
                                width = it
                                updated = true
                            }
                        }
                    }

                    if (trackHeight) {
                        FuseAdViewDimension.Fixed(
                            (bottom - top - v.paddingTop - v.paddingBottom).coerceAtLeast(0).pxToDp().toUInt(),
                        ).let {
                            if (height != it) {
                                height = it
                                updated = true
                            }
                        }
                    }

                    // One notification covers both axes, even when width and height changed in the
                    // same pass.
                    if (updated) notifyListeners()
                }
            },
        )
    }

    override fun addListener(listener: FuseAdViewDimensionsSupplier.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: FuseAdViewDimensionsSupplier.Listener) {
        listeners.remove(listener)
    }

    private fun notifyListeners() {
        // Until the first layout a tracked axis is still null, so no listener is called before
        // then.
        val width = width ?: return
        val height = height ?: return

        listeners.forEach { listener ->
            listener.onAdViewDimensionsChanged(
                width = width,
                height = height,
            )
        }
    }
}
