/*
 * Renders small pill-shaped badges over a listing's media to show that it has a video and/or a 3D
 * tour. The public composable picks which badges to show from its two flags and lays them out left
 * to right. The private helper draws each badge as an icon and a caption in white on the theme's
 * rounded overlay background. One string resource serves as both the visible caption and the
 * icon's accessibility description.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.branding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon

/**
 * Builds one badge; the caller passes matching drawable and string resource ids.
 */
@Composable
private fun GalleryMediaOverlay(
    @DrawableRes icon: Int,
    @StringRes text: Int,
) {
    // The background is applied before the padding, so the rounded fill also covers the 8dp by 4dp
    // inset around the content.
    Row(
        modifier = Modifier
            .background(
                color = FenreVelTheme.propertyColors.mediaOverlayBg,
                shape = RoundedCornerShape(20.dp),
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGIcon(
            icon,
            contentDescription = stringResource(text),
            tint = Color.White,
        )

        // Keeps a fixed 2dp gap between the icon and its caption.
        Spacer(modifier = Modifier.width(2.dp))

        TGCaption(
            text = stringResource(text),
            color = Color.White,
        )
    }
}

/**
 * Displays the media overlays for a listing that has a video and/or 3D tour
 */
@Composable
fun NonPlatinumMediaOverlay(
    hasVideo: Boolean,
    has3DTour: Boolean,
    modifier: Modifier = Modifier
) {
    // When both flags are false this row has no children and draws nothing.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (hasVideo) {
            GalleryMediaOverlay(
                icon = R.drawable.ic_video_play,
                text = R.string.video_title,
            )
        }

        // The 4dp separator is added only when both badges are shown, so a lone badge has no stray
        // gap beside it.
        if ((hasVideo) && has3DTour) {
            Spacer(modifier = Modifier.width(4.dp))
        }

        if (has3DTour) {
            GalleryMediaOverlay(
                icon = R.drawable.ic_inside_view,
                text = R.string.property_card_multimedia_name_3d_tour
            )
        }
    }
}
