/*
 * Gives read access to the current window dimensions.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.ui.WindowDimensions

internal interface WindowDimensionsSupplier {
    val dimensions: WindowDimensions
}
