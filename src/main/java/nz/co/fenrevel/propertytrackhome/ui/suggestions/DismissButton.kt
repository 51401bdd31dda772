/*
 * Draws a small pill-shaped dismiss button with a cross icon inside a larger invisible tap area.
 * The outer box and the inner surface are both clickable and call the same onClick. They share one
 * interaction source, so a press anywhere in the tap area shows the ripple on the visible pill
 * only.
 */
package nz.co.fenrevel.propertytrackhome.ui.suggestions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property_track_home.R

@Composable
fun DismissButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Shared by both clickables: the outer one has no indication, so the presses it reports are
    // drawn by the inner surface's ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The outer box keeps a 48dp touch target around the smaller visible button
    Box(
        modifier
            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.TopEnd
    ) {
        // A 40x30dp pill pinned to the top end of a box that is at least 48dp, so in a 48x48 box
        // the extra tap area lies 8dp to its left and 18dp below it; RoundedCornerShape(50) sets
        // corners to 50 percent, giving fully round ends.
        Surface(
            modifier = Modifier
                .size(width = 40.dp, height = 30.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = { onClick() }
                ),
            shape = RoundedCornerShape(50),
            // Translucent background, darker in dark theme
            color = Color(if (isSystemInDarkTheme()) 0x4065605D else 0x40C4C0BC)
        ) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Icon(
                    painter = painterResource(id = nz.norbenex.compose.R.drawable.cross_16),
                    modifier = Modifier.size(16.dp),
                    contentDescription = stringResource(id = R.string.content_description_dismiss_suggestion)
                )
            }
        }
    }
}
