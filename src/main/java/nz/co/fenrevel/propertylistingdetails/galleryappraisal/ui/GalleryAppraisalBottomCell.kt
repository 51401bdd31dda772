/*
 * Draws one tappable banner row with a house illustration on the left, a bold title above a short
 * description in the middle, and a right arrow on the right. Every color comes from the theme's
 * property colors. The whole row is a single click target that sends any tap to the one callback.
 */
package nz.co.fenrevel.propertylistingdetails.galleryappraisal.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.mediaviewer.R as MediaViewerR
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.icons.TGIcon

@Composable
fun GalleryAppraisalBottomCell(
    modifier: Modifier = Modifier,
    onBottomAppraisalCTATapped: () -> Unit,
) {
    // The click handler comes before background and padding in the chain, so the touch area covers
    // the full padded, colored row and not just its contents.
    Row(
        modifier = modifier
            .clickable { onBottomAppraisalCTATapped() }
            .background(FenreVelTheme.propertyColors.bottomCellBackground)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image reuses the title string as its accessibility description and gets 12dp of
        // padding around it.
        Image(
            painter = painterResource(id = R.drawable.house_appraisal),
            contentDescription = stringResource(id = R.string.thinking_of_selling),
            modifier = Modifier.padding(12.dp),
        )
        // weight(1F) gives the text column all the width left after the image and arrow. Long text
        // therefore wraps inside the column instead of pushing the arrow out of the row.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 4.dp)
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGBodyCompactBold(
                text = stringResource(id = R.string.thinking_of_selling),
                color = FenreVelTheme.propertyColors.bottomCellTitleText,
            )
            // Fixed 4dp gap between the title and the description.
            Spacer(modifier = Modifier.height(4.dp))
            TGBodyCompact(
                text = stringResource(id = R.string.appraisal_request_cta_description),
                color = FenreVelTheme.propertyColors.bottomCellDescriptionText,
            )
        }
        // The arrow drawable comes from the media viewer module's resources through the
        // MediaViewerR alias, not this module's R. It is sized to 24dp and tinted from the theme.
        TGIcon(
            id = MediaViewerR.drawable.basic_arrow_right,
            contentDescription = stringResource(id = R.string.thinking_of_selling),
            modifier = Modifier.size(24.dp),
            tint = FenreVelTheme.propertyColors.bottomCellArrow,
        )
    }
}
