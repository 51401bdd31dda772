/*
 * Draws theme-styled Material cards: a clickable and a static card with Dp corners, plus a static
 * card with percentage corners. Each variant passes its color through getCardColor, then hands
 * shape, border, elevation and content to Material's Card, with defaults taken from TangramTheme.
 */
package nz.norbenex.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import nz.norbenex.compose.theme.TangramTheme

/**
 * The opt-in is needed because Material's Card overload that takes onClick is experimental;
 * callers get this variant instead of the static one by passing onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TGCard(
    modifier: Modifier = Modifier,
    color: Color = TangramTheme.colors.TGSurface,
    radius: Dp = TangramTheme.cardProperties.radius,
    elevation: Dp = TangramTheme.cardProperties.elevation,
    border: BorderStroke? = TangramTheme.cardProperties.borderStroke,
    onClick: () -> Unit,
    content: @Composable (() -> Unit),
    ) {
    val elevationOverlay = TangramTheme.cardProperties.elevationOverlay.getCardColor(color, elevation)

    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(radius),
        backgroundColor = elevationOverlay,
        border = border,
        elevation = elevation,
        content = content
    )
}

/**
 * Total elevation is the inherited LocalAbsoluteElevation plus this card's own, so a 4dp card
 * inside a 2dp parent is tinted as at 6dp. Only the theme surface color gets the overlay; any
 * other color is returned unchanged.
 */
@Composable
fun ElevationOverlay.getCardColor(color: Color, elevation: Dp): Color {
    val elevationOverlay = LocalAbsoluteElevation.current + elevation
    return if (color == TangramTheme.colors.TGSurface) this.apply(color, elevationOverlay)
    else color
}

/**
 * percent is a share of the card's size per corner, not a Dp: the default 50 on a 40dp-tall card
 * gives 20dp corners and fully rounded ends.
 */
@Composable
fun TGRoundCard(
    modifier: Modifier = Modifier,
    color: Color = TangramTheme.colors.TGSurface,
    percent: Int = 50,
    elevation: Dp = TangramTheme.cardProperties.elevation,
    border: BorderStroke? = TangramTheme.cardProperties.borderStroke,
    content: @Composable (() -> Unit),
) {
    val elevationOverlay = TangramTheme.cardProperties.elevationOverlay.getCardColor(color, elevation)

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(percent),
        backgroundColor = elevationOverlay,
        border = border,
        elevation = elevation,
        content = content
    )
}

@Composable
fun TGCard(
    modifier: Modifier = Modifier,
    color: Color = TangramTheme.colors.TGSurface,
    radius: Dp = TangramTheme.cardProperties.radius,
    elevation: Dp = TangramTheme.cardProperties.elevation,
    border: BorderStroke? = TangramTheme.cardProperties.borderStroke,
    content: @Composable (() -> Unit),
    ) {
    val elevationOverlay = TangramTheme.cardProperties.elevationOverlay.getCardColor(color, elevation)

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(radius),
        backgroundColor = elevationOverlay,
        border = border,
        elevation = elevation,
        content = content
    )
}
