/*
 * Describes sizing variants as a closed hierarchy, where each variant renders a short label
 * through prettyPrint. Only the inline variant derives a height, and it does so from the window
 * dimensions passed in when called.
 */
package com.jalsalin.mobile.shared.config.models

import com.jalsalin.mobile.shared.ui.WindowDimensions

sealed class FuseSize {
    abstract fun prettyPrint(): String

    data class GamAdaptiveInline(
        private val maxHeightOverride: UInt? = null,
    ) : FuseSize() {
        /**
         * A set override wins; otherwise widths up to 600 get min(325, 30% of height) and wider
         * windows get min(120, 15% of height), truncated to whole units. The result never drops
         * below 60, even an override. Example: 400x1000 gives 300, and 800x300 gives 45, raised to
         * 60.
         */
        fun getMaxHeight(windowDimensions: WindowDimensions): UInt =
            maxOf(
                maxHeightOverride ?: run {
                    if (windowDimensions.width <= 600u) {
                        // Phones and small devices
                        minOf(325.0, windowDimensions.height.toDouble() * 0.3).toUInt()
                    } else {
                        // Tablets and larger devices
                        minOf(120.0, windowDimensions.height.toDouble() * 0.15).toUInt()
                    }
                },
                60u,
            )

        override fun prettyPrint(): String =
            maxHeightOverride?.let {
                "INLINE(${it})"
            } ?: "INLINE"
    }

    data object GamAdaptiveAnchored : FuseSize() {
        override fun prettyPrint(): String = "ANCHORED"
    }

    data class Fixed(
        val width: UInt,
        val  height: UInt,
    ) : FuseSize() {
        override fun prettyPrint(): String = "${this.width}x${this.height}"
    }

    data class GamFluid(
        val height: UInt = 0u
    ) : FuseSize() {
        override fun prettyPrint(): String = "FLUIDx${this.height}"
    }

    companion object
}
