package nz.norbenex.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Extensions on TextUnit to calculate proper SP
 */

val TextUnit.nonScaledSp: TextUnit
    /**
     * Dividing by the user's font scale cancels the scaling that sp applies, so the text keeps a
     * fixed size; at fontScale 1.5, 18.sp becomes 12.sp.
     */
    @Composable
    get() = (this.value / LocalDensity.current.fontScale).sp
