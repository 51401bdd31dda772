/*
 * Builds a chart marker and keeps it across recompositions. It combines a rounded label on the
 * card fill colour, a translucent dashed guideline, a white indicator with rounded corners, and a
 * value formatter that hands the marker targets to salaryMarkerLabelFormatter. Each part is made
 * with a remember-based helper, so recomposition reuses the same objects. The parts are then
 * passed together to rememberDefaultCartesianMarker.
 */
package nz.co.fenrevel.jobs.pca.ui.components.graphing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.compose.common.insets
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.shape.CorneredShape
import com.patrykandpatrick.vico.core.common.shape.DashedShape
import com.patrykandpatrick.vico.core.common.shape.Shape
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun rememberMarker(): CartesianMarker {
    // The label draws primary-theme text with 8 dp of horizontal padding and 4 dp of vertical
    // padding, on a background whose four corners are all rounded.
    val label =
        rememberTextComponent(
            color = TangramTheme.colors.TGPrimary,
            padding = insets(horizontal = 8.dp, vertical = 4.dp),
            background =
                rememberShapeComponent(
                    fill = fill(TangramTheme.colors.TGCardFill),
                    shape =
                        CorneredShape(
                            topLeft = CorneredShape.Corner.Rounded,
                            topRight = CorneredShape.Corner.Rounded,
                            bottomRight = CorneredShape.Corner.Rounded,
                            bottomLeft = CorneredShape.Corner.Rounded,
                        ),
                ),
        )
    // The guideline is black at 20% alpha and 2 dp thick, drawn as 8 dp dashes with 4 dp gaps.
    val guideline =
        rememberLineComponent(
            fill = fill(Color.Black.copy(.2f)),
            thickness = 2.dp,
            shape = DashedShape(Shape.Rectangle, dashLengthDp = 8f, gapLengthDp = 4f),
        )

    val indicator =
        rememberShapeComponent(
            fill = fill(Color.White),
            shape =
                CorneredShape(
                    topLeft = CorneredShape.Corner.Rounded,
                    topRight = CorneredShape.Corner.Rounded,
                    bottomRight = CorneredShape.Corner.Rounded,
                    bottomLeft = CorneredShape.Corner.Rounded,
                ),
        )

    // Remembered with no keys, so one formatter instance lasts across recompositions. It ignores
    // its first argument and builds the text from the targets alone.
    val value =
        remember {
            DefaultCartesianMarker.ValueFormatter { _, targets ->
                salaryMarkerLabelFormatter(targets)
            }
        }
    // Ignores the colour passed in, so every indicator is the same white shape. Keying on
    // indicator means a new shape component gives a new lambda.
    val indicatorProvider =
        remember(indicator) {
            { _: Color -> indicator }
        }

    val base =
        rememberDefaultCartesianMarker(
            label = label,
            valueFormatter = value,
            indicator = indicatorProvider,
            indicatorSize = 12.dp,
            guideline = guideline,
        )
    return base
}
