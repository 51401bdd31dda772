/*
 * Turns a breakpoint map into request sizes for one ad view. It picks the breakpoint for the
 * window width, transforms each size and keeps those that fit the view and are valid.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier

internal data class FuseBreakpointMapTransformer(
    private val gamSizeTransformerSupplier: GamSizeTransformerSupplier,
    private val windowDimensions: WindowDimensions,
    private val viewWidth: FuseAdViewDimension?,
    private val viewHeight: FuseAdViewDimension?
) {

    fun getSizes(breakpointMap: BreakpointMap): List<GamSize>? {
        // Null means a dimension is unknown, while an empty list means every size was filtered
        // out.
        if (viewWidth == null) return null
        if (viewHeight == null) return null

        val breakpoint = breakpointMap.getBreakpoint(windowDimensions.width)

        // An unrestricted width counts as the full window width; a window 400 wide passes 400 to
        // the transformer.
        val viewWidthValue = when (viewWidth) {
            is FuseAdViewDimension.Fixed -> viewWidth.value
            is FuseAdViewDimension.Unrestricted -> windowDimensions.width
        }

        val transformer = gamSizeTransformerSupplier.transformer
        val sizes = breakpoint.sizes
            .map { transformer.transform(it, windowDimensions, viewWidthValue) }
            .filter {
                // Width is checked first, then height, then validity; invalid sizes are dropped
                // without a log.
                when {
                    !viewWidth.valueFits(it.width) -> {
                        FuseLogger.debug("Size [$it] is filtered out, because width does not fit into the view width [${viewWidth}]")
                        false
                    }

                    !viewHeight.valueFits(it.height) -> {
                        FuseLogger.debug("Size [$it] is filtered out, because height does not fit into the view height [${viewHeight}]")
                        false
                    }

                    else -> it.isValid
                }
            }

        return sizes
    }
}
