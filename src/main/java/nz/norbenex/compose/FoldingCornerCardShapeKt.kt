@file:JvmName("FoldingCornerCardShapeKt")

package nz.norbenex.compose

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Creates a [FoldingCornerCardShape] with all
 * corners being separately configurable.
 *
 * @param topStart the size of top start corner
 * @param topEnd the size of top end corner
 * @param bottomStart the size of bottom start corner
 * @param bottomEnd the size of bottom end corner
 */
fun customCardShape(
    topStart: Dp = 4.dp,
    topEnd: Dp = 4.dp,
    bottomEnd: Dp = 4.dp,
    bottomStart: Dp = 4.dp
): FoldingCornerCardShape = FoldingCornerCardShape(
    topStart = CornerSize(topStart),
    topEnd = CornerSize(topEnd),
    bottomEnd = CornerSize(bottomEnd),
    bottomStart = CornerSize(bottomStart)
)
