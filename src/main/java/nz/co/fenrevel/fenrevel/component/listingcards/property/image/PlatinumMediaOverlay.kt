/*
 * Draws a circular, theme-coloured badge holding one white icon. The string resource is used only
 * as the icon's content description, so no caption is shown. The JvmName annotation names the JVM
 * class for this file's top-level functions PlatinumOverlaysKt.
 */
@file:JvmName("PlatinumOverlaysKt")

package nz.co.fenrevel.fenrevel.component.listingcards.property.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.icons.TGIcon

@Composable
internal fun PlatinumMediaOverlay(iconRes: Int, textRes: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(FenreVelTheme.propertyColors.mediaOverlayBackgroundColor, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The padding comes before the size, so the 24dp icon sits inside 8dp of padding. This
        // makes the circle 40dp across unless the caller's modifier constrains it.
        TGIcon(modifier = Modifier.padding(8.dp).size(24.dp), painter = painterResource(iconRes), contentDescription = stringResource(textRes), tint = Color.White)
    }
}
