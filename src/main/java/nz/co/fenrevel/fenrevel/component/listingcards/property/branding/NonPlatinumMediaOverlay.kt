/*
 * Draws a left-aligned row of pill-shaped badges that show whether a listing has video or a 3D
 * tour. The public composable chooses which badges appear from its two flags. The private helper
 * draws one badge from an icon and a string resource, with a white icon and caption on the theme's
 * overlay background. When both flags are false, the row is empty.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.branding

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
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon

@Composable
fun NonPlatinumMediaOverlay(
    showVideo: Boolean,
    show3D: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (showVideo) {
            // The video badge is emitted first, so when both flags are true the order is video,
            // gap, then 3D tour.
            GalleryMediaOverlay(
                R.drawable.ic_video_play,
                R.string.video_title
            )
        }
        // The 4dp gap goes in only when there are two badges to separate, so a single badge gets
        // no stray space beside it.
        if (showVideo && show3D) {
            Spacer(
                modifier = Modifier
                    .width(4.dp)
            )
        }
        if (show3D) {
            GalleryMediaOverlay(
                R.drawable.ic_inside_view,
                R.string.property_card_multimedia_name_3d_tour
            )
        }
    }
}

@Composable
private fun GalleryMediaOverlay(iconRes: Int, textRes: Int) {
    // The background comes before the padding in the chain, so the rounded 20dp fill covers the
    // 8dp by 4dp inner padding around the icon and caption.
    Row(
        modifier = Modifier
            .background(
                FenreVelTheme.propertyColors.mediaOverlayBg,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description uses the textRes string passed in, matching the caption.
        TGIcon(
            iconRes,
            contentDescription = stringResource(textRes),
            tint = Color.White
        )
        // A 2dp gap keeps the caption from touching the icon.
        Spacer(modifier = Modifier.width(2.dp))
        TGCaption(
            text = stringResource(textRes),
            color = Color.White
        )
    }
}
