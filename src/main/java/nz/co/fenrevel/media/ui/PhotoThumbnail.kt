/*
 * Loads the image at a URL with Coil and draws it filling its parent, cropped to cover the space.
 * It fades in once loaded and shows an error drawable if the request fails.
 */
package nz.co.fenrevel.media.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import nz.co.fenrevel.theme.colors.LocalCommonColors
import nz.torvinex.R

@Composable
fun PhotoThumbnail(url: String) {
    // The themed background shows behind the image while it loads or where it is transparent. The
    // null description marks the image as decorative for accessibility services.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .error(R.drawable.error_loading_image)
                .build()
        ),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCommonColors.current.imageBackground),
        contentScale = ContentScale.Crop
    )
}
