/*
 * Builds the Vico chart marker for the trends graph: a dashed vertical guideline, a rounded dot on
 * each series and no value text. The dot for each series is chosen by that series' line colour, so
 * the colours in LocalTrendsGraphColors decide both the lines and their marker dots. Each piece is
 * remembered, so recomposition reuses it.
 */
package nz.co.fenrevel.propertytrends.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.shape.CorneredShape
import com.patrykandpatrick.vico.core.common.shape.DashedShape
import com.patrykandpatrick.vico.core.common.shape.Shape

import nz.co.fenrevel.propertytrends.ui.theme.LocalTrendsGraphColors

@Composable
internal fun rememberTrendsMarker(showGuideline: Boolean = true) : CartesianMarker{
    val labelBackground = rememberTextComponent(Color.Transparent)
    // When showGuideline is false, the guideline is still passed but painted transparent. The
    // marker keeps the same structure, and only the dashed 1dp line disappears.
    val guideline = rememberLineComponent(
        fill = fill(if (showGuideline) LocalTrendsGraphColors.current.guidelineColor else Color.Transparent),
        thickness = 1.dp,
        shape = DashedShape(shape = Shape.Rectangle, dashLengthDp = 4f, gapLengthDp = 4f),
    )
    val propertyColor = LocalTrendsGraphColors.current.propertyColor
    val propertyIndicator = rememberShapeComponent(
        fill(propertyColor),
        CorneredShape(
            CorneredShape.Corner.Rounded,
            CorneredShape.Corner.Rounded,
            CorneredShape.Corner.Rounded,
            CorneredShape.Corner.Rounded,
        ),
    )
    val suburbColor = LocalTrendsGraphColors.current.suburbColor
    val suburbIndicator = rememberShapeComponent(
        fill(suburbColor),
        CorneredShape(
            CorneredShape.Corner.Rounded,
            CorneredShape.Corner.Rounded,
            CorneredShape.Corner.Rounded,
            CorneredShape.Corner.Rounded,
        ),
    )
    val indicatorSize = 12.dp
    // The property series gets its own indicator; every other series uses the suburb one.
    val indicator = remember(propertyColor, propertyIndicator, suburbIndicator){
        { color: Color ->
            when (color){
                // Matching is by colour equality. If a theme gave the suburb series the same
                // colour as the property, both series would get the property dot.
                propertyColor -> propertyIndicator
                else -> suburbIndicator
            }
        }
    }
    return rememberDefaultCartesianMarker(
        label = labelBackground,
        guideline = guideline,
        indicatorSize = indicatorSize,
        indicator = indicator,
        valueFormatter = remember {
            // Returning an empty string leaves the marker label blank, and with the transparent
            // label component no value text or box appears. The formatter has no keys, so it is
            // created once.
            DefaultCartesianMarker.ValueFormatter { _, _ ->
                ""
            }
        }
    )
}
