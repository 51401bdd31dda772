/*
 * Defines a composable lambda that draws a framed tick icon filling its bounds, tinted by the
 * system dark-theme setting. A remembered Animatable holds the rotation angle, and a launched
 * effect drives it, so the rotate modifier reads the current angle on each frame.
 */
package nz.co.fenrevel.propertytrackhome.ui.suggestions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseOutElastic
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import nz.co.fenrevel.property_track_home.R
import nz.norbenex.compose.theme.Waitomo400
import nz.norbenex.compose.theme.Waitomo600

// Tick icon that spins into place once when first shown
internal val trackedSuggestionIcon: @Composable (String) -> Unit = {
    val rotation = remember { Animatable(360f) }
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once each time the icon enters composition: it waits 450ms,
        // then turns from 360 to 0 degrees over 750ms, with the elastic easing overshooting before
        // it settles.
        rotation.animateTo(
            0f,
            animationSpec = tween(durationMillis = 750, delayMillis = 450, easing = EaseOutElastic)
        )
    }
    Icon(
        painter = painterResource(R.drawable.tick_framed_24),
        contentDescription = null,
        modifier = Modifier.fillMaxSize().rotate(rotation.value),
        tint = if (isSystemInDarkTheme()) Waitomo400 else Waitomo600
    )
}
