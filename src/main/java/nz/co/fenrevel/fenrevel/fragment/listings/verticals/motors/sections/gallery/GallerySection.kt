package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.gallery

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.ui.MediaPager

/**
 * The motors listing's photos, videos and tours in the media pager, opened at photoIndex; a tap on
 * an item hands its index to onPhotoClicked. A listing without media shows nothing.
 */
@Composable
fun GallerySection(
    modifier: Modifier = Modifier,
    medias: List<Media>,
    photoIndex: Int,
    onPhotoClicked: (Int) -> Unit,
) {
    if (medias.isNotEmpty()) {
        MediaPager(
            modifier = modifier,
            mediaList = medias,
            onMediaClick = { index, _ -> onPhotoClicked(index) },
            initialPage = photoIndex,
        )
    }
}
