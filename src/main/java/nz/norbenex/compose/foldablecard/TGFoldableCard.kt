/*
 * Draws a themed card whose one corner animates between two radii as expanded changes, with the
 * whole surface clickable. The fill colour comes from the background and elevation, and the
 * animated radius feeds both the outer card shape and the inner clip. The clickable Box carries
 * the content description for accessibility.
 */
package nz.norbenex.compose.foldablecard

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.customCardShape
import nz.norbenex.compose.getCardColor
import nz.norbenex.compose.theme.TangramTheme

/**
 * expanded and onClick have no defaults, and the card keeps no fold state of its own, so the
 * caller must change expanded for the corner to move.
 */
@Composable
fun TGFoldableCard(
    modifier: Modifier = Modifier,
    contentDescription: String = "card",
    backgroundColor: Color = TangramTheme.colors.TGSurface,
    elevation: Dp = TangramTheme.cardProperties.elevation,
    border: BorderStroke? = TangramTheme.cardProperties.borderStroke,
    radius: Dp = TangramTheme.cardProperties.radius,
    expanded: Boolean,
    expandedRadius: Dp = 50.dp,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val cardColor = TangramTheme.cardProperties.elevationOverlay.getCardColor(
        backgroundColor,
        elevation
    )
    // When expanded flips, the value animates from its current radius to the new target, for
    // example from radius to 50.dp with the defaults, and recomposes on each frame; the label only
    // names the animation for tooling.
    val animatedRadius by animateDpAsState(
        targetValue = if (expanded) expandedRadius else radius,
        label = "watchlist fold"
    )

    val shape = customCardShape(
        radius,
        animatedRadius,
        radius,
        radius
    )

    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = cardColor,
        border = border,
        elevation = elevation
    ) {
        // Only the second corner follows animatedRadius, matching the outer shape, so the ripple
        // and clickable area share the card's folding corner; the other three corners stay at the
        // radius parameter, as on the outer shape.
        Box(
            modifier = Modifier
                // The inner clip uses the radius parameter, matching the outer shape
                .clip(
                    customCardShape(
                        radius,
                        animatedRadius,
                        radius,
                        radius
                    )
                )
                .semantics {
                    this.contentDescription = contentDescription
                }
                .clickable(
                    onClick = onClick
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The content is placed at the top start and is clipped to the same animated shape.
            content()
        }
    }
}
