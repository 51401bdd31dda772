package nz.co.fenrevel.media.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import nz.co.fenrevel.media.data.Video

/**
 * Only the thumbnailUrl still is shown here, not playable video; loading and failure states draw
 * nothing inside the full-size box.
 */
@Composable
fun VideoView(
    video: Video,
    contentScale: ContentScale
) {
    SubcomposeAsyncImage(
        model = video.thumbnailUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = contentScale
    ) {
        SubcomposeAsyncImageContent()
    }
}
