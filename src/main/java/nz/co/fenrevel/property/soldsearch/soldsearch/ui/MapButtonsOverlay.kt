/*
 * Draws a translucent rounded card that floats over a map and holds two stacked tappable icons,
 * one for the current location and one for the map style, separated by a divider. The overlay
 * keeps no map state of its own. The caller passes in isNormalMap, which only chooses the style
 * icon and its description. Taps go back out through the two callbacks.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.R as TGR
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Buttons that overlay the map
 */
@Composable
fun MapButtonsOverlay(
    modifier: Modifier = Modifier,
    onCurrentLocationClick: () -> Unit,
    isNormalMap: Boolean,
    onMapStyleClick: () -> Unit
) {
    TangramTheme(darkTheme = true) {
        // The 0.55 alpha on the theme background lets the map show partly through the card.
        TGCard(
            modifier = modifier,
            color = TangramTheme.colors.TGBackgroundColor.copy(alpha = 0.55f),
            radius = 18.dp,
        ) {
            // The column is fixed at 36.dp wide, and each Box is centred horizontally inside it.
            Column(
                modifier = Modifier.width(36.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // clickable comes before minimumInteractiveComponentSize, so the tap and white
                // ripple cover the enlarged minimum touch target, not just the icon. Each Box
                // remembers its own MutableInteractionSource, so pressing one button does not
                // ripple the other.
                Box(
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(
                                color = Color.White
                            ),
                            onClick = { onCurrentLocationClick() }
                        )
                        .minimumInteractiveComponentSize()
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart
                ) {
                    CurrentLocationButton()
                }
                // The divider sits between the location button and the style toggle.
                TGDivider()
                Box(
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(
                                color = Color.White
                            ),
                            onClick = { onMapStyleClick() }
                        )
                        .minimumInteractiveComponentSize()
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart
                ) {
                    MapStyleToggle(isNormalMap = isNormalMap)
                }
            }
        }
    }
}

@Composable
private fun CurrentLocationButton(modifier: Modifier = Modifier) {
    // The two padding calls add up to 12.dp on top, 10.dp at the end and 8.dp at the start and
    // bottom.
    TGIcon(
        id = R.drawable.icon_location,
        contentDescription = stringResource(id = R.string.content_description_current_location),
        modifier = modifier
            .padding(8.dp)
            .padding(top = 4.dp, end = 2.dp),
        tint = TangramTheme.colors.TGtextPrimary
    )
}

@Composable
private fun MapStyleToggle(modifier: Modifier = Modifier, isNormalMap: Boolean) {
    // When isNormalMap is true, the icon is tg_map from the TGR resources and the description is
    // the normal-map string. When it is false, the icon is earth from the app resources and the
    // description is the hybrid-map string.
    TGIcon(
        id = if (isNormalMap) TGR.drawable.tg_map else R.drawable.earth,
        contentDescription = if (isNormalMap) {
            stringResource(R.string.content_description_normal_map)
        } else {
            stringResource(R.string.content_description_hybrid_map)
        },
        modifier = modifier
            .padding(8.dp),
        tint = TangramTheme.colors.TGtextPrimary
    )
}
