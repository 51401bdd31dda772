package nz.co.fenrevel.feature.property.homeowner.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.PhotoDisplay
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.ui.MediaPager
import nz.co.fenrevel.propertycarousel.ui.SoldPropertyEmptyPhotoState

/**
 * Photo section for homeowner detail page.
 *
 * Features:
 * - Photo carousel using MediaPager, or an empty photo state when there are no photos
 * - Clickable photos that trigger callback
 * - Uses LocalHomeownerLayoutScope to size the photos:
 *   - Ratio: aspect ratio
 *   - FixedHeight: fixed height
 *
 * @param photos List of photos to display
 * @param onPhotoClick Callback when photo is clicked. Passes the tapped index.
 */
@Composable
internal fun PhotoSection(
    photos: List<Media>,
    onPhotoClick: (Int) -> Unit = {},
) {
    // Box children stack in order, so the header strip declared last is drawn on top of whichever
    // photo content is shown.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        val baseModifier = Modifier.fillMaxWidth()
        val layoutScope = LocalHomeownerLayoutScope.current
        // Pager and empty state share this sizing, so the section keeps the same footprint whether
        // or not photos exist. The when has no else branch, so a new PhotoDisplay subtype must be
        // handled here before this compiles.
        val photoModifier = when (val display = layoutScope.photoDisplay) {
            is PhotoDisplay.Ratio -> baseModifier.aspectRatio(display.ratio)
            is PhotoDisplay.FixedHeight -> baseModifier.height(display.height)
        }

        // An empty list falls to the placeholder instead of a pager with no pages.
        if (photos.isNotEmpty()) {
            // The 16dp bottom padding matches the 16dp header strip drawn over the photo bottom,
            // keeping pager overlay content above the strip.
            MediaPager(
                modifier = photoModifier,
                mediaList = photos,
                onMediaClick = remember(onPhotoClick) { { index, _ -> onPhotoClick(index) } },
                indicatorPadding = PaddingValues(bottom = 16.dp),
                indicatorAlignment = Alignment.BottomEnd,
            )
        } else {
            // The 96dp horizontal padding narrows the placeholder artwork, centred inside the
            // photo-sized area.
            SoldPropertyEmptyPhotoState(
                modifier = photoModifier,
                contentModifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = 96.dp),
            )
        }

        // Rounded top edge of the header, drawn over the bottom of the photos
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(16.dp)
                .background(
                    color = LocalHomeownerLayoutScope.current.headerBackground,
                    shape = RoundedCornerShape(
                        topStart = LocalHomeownerLayoutScope.current.cornerSize,
                        topEnd = LocalHomeownerLayoutScope.current.cornerSize,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                    ),
                ),
        )
    }
}
