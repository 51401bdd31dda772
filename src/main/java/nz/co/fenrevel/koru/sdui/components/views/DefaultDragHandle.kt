package nz.co.fenrevel.koru.sdui.components.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * Default drag handle.
 *
 * @param modifier The modifier to be applied to the drag handle container.
 * @param width The width of the drag handle indicator.
 * @param height The height of the drag handle indicator.
 * @param color The color of the drag handle indicator.
 * @param shape The shape of the drag handle indicator.
 */
@Composable
fun DefaultDragHandle(
    modifier: Modifier = Modifier,
    width: Dp = 32.dp,
    height: Dp = 4.dp,
    color: Color = TangramTheme.colors.TGDisabled,
    shape: Shape = MaterialTheme.shapes.extraLarge,
) {
    // The transparent surface keeps only the handle indicator visible while the caller's modifier
    // sizes and positions the container.
    TGSurface(
        modifier = modifier,
        color = Color.Transparent,
    ) {
        // requiredSize fixes the indicator at width by height, 32 by 4 dp by default, even when
        // parent constraints are larger or smaller.
        Box(
            modifier = Modifier
                .requiredSize(width, height)
                .background(color = color, shape = shape),
        )
    }
}
