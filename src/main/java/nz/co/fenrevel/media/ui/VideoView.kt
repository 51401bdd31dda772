/*
 * Shows a video's thumbnail through Coil with a play icon over it. videoViewLambda chooses what to
 * draw from the painter's state: an error drawable on failure, and a centred spinner while empty
 * or loading. On success it draws the thumbnail scaled to fill the slot's height, with icon_play
 * centred on top. VideoView loads video.thumbnailUrl, not a video stream, into a full-size
 * SubcomposeAsyncImage with the caller's content scale.
 */
package nz.co.fenrevel.media.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import nz.torvinex.R
import nz.norbenex.compose.theme.color.LocalTangramColors
import coil.compose.SubcomposeAsyncImage
import nz.co.fenrevel.media.data.Video

/**
 * The imageScope label names the SubcomposeAsyncImageScope receiver, so the success branch can
 * reach it from inside Box.
 */
internal val videoViewLambda: @Composable SubcomposeAsyncImageScope.() -> Unit =
    imageScope@{
        when (painter.state) {
            is AsyncImagePainter.State.Error -> {
                // A failed thumbnail shows the shared error drawable on the theme's surface
                // colour.
                Image(
                    painter = painterResource(id = R.drawable.error_loading_image_wide),
                    contentDescription = stringResource(id = R.string.error_loading_image),
                    modifier = Modifier
                        .background(LocalTangramColors.current.TGSurface)
                )
            }

            // Empty is an object, matched by identity, and Loading is matched by type; either one
            // shows the spinner.
            AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Loading -> {
                // The indicator's align(Center) takes precedence over the Box's TopStart alignment
                // and puts the 42 dp spinner in the middle.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(42.dp)
                            .align(Alignment.Center),
                        color = LocalTangramColors.current.TGPrimary
                    )
                }
            }

            else -> {
                // The play icon is drawn after the thumbnail, so it sits centred above the
                // picture.
                Box(contentAlignment = Alignment.Center) {
                    // The call is qualified because BoxScope is the nearest receiver here.
                    // FillHeight overrides the outer content scale: the thumbnail keeps its aspect
                    // ratio and matches the slot's height.
                    this@imageScope.SubcomposeAsyncImageContent(
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillHeight,
                    )

                    // The icon's description comes from video_media, so screen readers hear that
                    // the item is a video even though the thumbnail itself has no description.
                    Image(
                        painter = painterResource(id = R.drawable.icon_play),
                        contentDescription = stringResource(
                            id = R.string.video_media
                        )
                    )
                }
            }
        }
    }

@Composable
fun VideoView(
    video: Video,
    contentScale: ContentScale
) {
    // The thumbnail URL is the only model loaded here, and the image is given no content
    // description.
    SubcomposeAsyncImage(
        model = video.thumbnailUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = contentScale
    ) {
        // Draws the painter's current content directly, with no spinner, error view or play icon.
        SubcomposeAsyncImageContent()
    }
}
