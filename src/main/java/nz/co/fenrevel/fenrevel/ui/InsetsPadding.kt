package nz.co.fenrevel.fenrevel.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Returns new PaddingValues based on these, with each given side replacing the original one.
 */
fun PaddingValues.applyInsetsPadding(
    layoutDirection: LayoutDirection,
    start: Dp? = null,
    top: Dp? = null,
    end: Dp? = null,
    bottom: Dp? = null,
) = PaddingValues(
    start = start ?: this.calculateStartPadding(layoutDirection),
    top = top ?: this.calculateTopPadding(),
    end = end ?: this.calculateEndPadding(layoutDirection),
    bottom = bottom ?: this.calculateBottomPadding(),
)
