/*
 * Draws one circular media badge: a white icon centred on the theme's overlay colour, with the
 * icon and description supplied by the caller. With no size set by the modifier, the circle comes
 * out at 24dp plus 8dp of padding on each side, which is 40dp.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.image

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
fun PlatinumMediaOverlay(
    @DrawableRes icon: Int,
    @StringRes description: Int,
    modifier: Modifier = Modifier,
) {
    // The background is chained after the caller's modifier, so any padding the caller passes sits
    // outside the circle rather than inside it.
    Box(
        modifier = modifier.background(
            color = FenreVelTheme.propertyColors.mediaOverlayBackgroundColor,
            shape = CircleShape,
        ),
        contentAlignment = Alignment.Center,
    ) {
        // The padding comes before the size, so the icon stays 24dp and the circle grows to fit
        // around it.
        TGIcon(
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp),
            painter = painterResource(icon),
            contentDescription = stringResource(description),
            tint = Color.White,
        )
    }
}
