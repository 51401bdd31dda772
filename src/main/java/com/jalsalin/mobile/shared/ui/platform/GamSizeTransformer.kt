/*
 * Contract for turning a configured size, the window dimensions and the measured view width into a
 * platform size.
 */
package com.jalsalin.mobile.shared.ui.platform

import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.ui.WindowDimensions

interface GamSizeTransformer {
    fun transform(size: FuseSize, windowDimensions: WindowDimensions, actualViewWidth: UInt): GamSize
}
