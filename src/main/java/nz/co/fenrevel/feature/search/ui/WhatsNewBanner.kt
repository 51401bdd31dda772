/*
 * Draws a tappable "what's new" banner: a rounded, gradient-filled row holding an illustration, a
 * title and a description, with a close button laid over its top-right corner. The caller passes
 * the click and dismiss callbacks, and a null title or description falls back to a string
 * resource. Layout depends on screen class: on tablets the passed modifier sizes the outer box and
 * the row wraps its content, while phones use fillMaxWidth in place of the passed modifier.
 */
package nz.co.fenrevel.feature.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.Blurple400
import nz.norbenex.compose.theme.Blurple800
import nz.norbenex.compose.theme.Tasman400

@Composable
fun WhatsNewBanner(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    onBannerClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Devices whose smallest width is at least 600dp are treated as tablets
    val isTablet = LocalConfiguration.current.smallestScreenWidthDp >= 600
    // Only null triggers the fallback, so an empty string passed in is shown as given.
    val resolvedTitle = title ?: stringResource(id = R.string.whats_new_default_banner_title)
    val resolvedDescription = description ?: stringResource(id = R.string.whats_new_default_banner_description)

    // The outer Box exists so the close button can be stacked over the row; the row, as the first
    // child, decides the Box's size.
    Box(
        modifier = if (isTablet) modifier else Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Clip comes before background so the gradient is cut to the 24dp corners, and clickable
        // comes before padding so taps on the 12dp inset also open the banner.
        Row(
            modifier = (if (isTablet) Modifier else Modifier.fillMaxWidth())
                .clip(RoundedCornerShape(24.dp))
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Tasman400,
                            Blurple400,
                            Blurple800
                        )
                    )
                )
                .clickable { onBannerClick() }
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified keeps the illustration's own colors instead of tinting it.
            TGIcon(
                id = R.drawable.whatsnew_banner_illustration,
                contentDescription = stringResource(id = R.string.whats_new_icon_description),
                modifier = Modifier.size(80.dp),
                tint = Color.Unspecified
            )

            // On phones weight(1f) gives the text whatever width is left after the 80dp icon and
            // the spacer, so long text wraps; in every case the text is capped at 500dp.
            Column(
                modifier = (if (isTablet) Modifier else Modifier.weight(1f))
                    .widthIn(max = 500.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                TGBodyCompactBold(
                    text = resolvedTitle,
                    color = Color.White
                )
                TGBodyCompact(
                    modifier = Modifier.padding(top = 4.dp),
                    text = resolvedDescription,
                    color = Color.White.copy(alpha = 0.9f)
                )
            }

            // Together with the 8dp arrangement gap, this ends the text 16dp before the row's 12dp
            // end padding.
            Spacer(modifier = Modifier.width(8.dp))
        }

        // Drawn after the row, so it sits on top and takes taps there instead of the banner.
        // Padding comes before size, which places a 24dp tap area 12dp in from the corner.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(12.dp)
                .size(24.dp)
                .clickable { onDismiss() },
            contentAlignment = Alignment.Center
        ) {
            // The 16dp glyph is centered inside the 24dp tap area.
            TGIcon(
                id = R.drawable.ic_close,
                contentDescription = stringResource(id = R.string.whats_new_close_description),
                tint = Color.White,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
