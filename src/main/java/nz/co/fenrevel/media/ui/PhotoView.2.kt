package nz.co.fenrevel.media.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import nz.co.fenrevel.media.data.Photo

/**
 * Loading and failure states emit nothing, and only the loaded image is drawn; callers pick the
 * scale, such as crop or fit.
 */
@Composable
fun PhotoView(
    photo: Photo,
    contentScale: ContentScale
) {
    SubcomposeAsyncImage(
        model = photo.photoUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = contentScale
    ) {
        SubcomposeAsyncImageContent()
    }
}
