/*
 * Shows a listing header as a media pager of the listing's photos, or as an empty-photo
 * placeholder when there are none. The caller's height applies in both cases.
 */
package nz.co.fenrevel.propertylistingdetails.ui.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.ui.MediaPager
import nz.co.fenrevel.propertycarousel.ui.SoldPropertyEmptyPhotoState

/**
 * Displays the listing detail header as either the photo or the empty photo placeholder
 */
@Composable
fun ListingDetailsHeader(
    modifier: Modifier = Modifier,
    onMediaClicked: (Int, Media) -> Unit,
    photos: List<Media>,
    height: Dp,
    enabled: Boolean = false,
) {
    if (photos.isNotEmpty()) {
        // This branch runs only with at least one photo. The click callback ignores the media item
        // that MediaPager passes and instead looks it up in photos by the reported index.
        MediaPager(
            modifier = modifier
                .fillMaxWidth()
                .height(height),
            media = photos,
            onMediaClicked = { index, _ -> onMediaClicked(index, photos[index]) },
            enabled = enabled,
            alignment = Alignment.BottomStart
        )
    } else {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Here the caller's modifier goes to the placeholder rather than the Box. The 96 dp
            // horizontal padding narrows the placeholder content while keeping the given height.
            SoldPropertyEmptyPhotoState(

                modifier = modifier,
                contentModifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 96.dp)
                    .height(height),
            )
        }
    }
}
