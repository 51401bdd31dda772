/*
 * Shows a 3D tour's preview image through Coil and marks it with a tour badge.
 * threeDTourViewLambda chooses what to draw from the painter's state: an error drawable on
 * failure, and a centred spinner while empty or loading. On success it draws the image scaled to
 * fill the slot's height, with the three_d_tour drawable centred on top. ThreeDTourView loads
 * threeDTour.photoUrl into a full-size SubcomposeAsyncImage with the caller's content scale.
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
import nz.co.fenrevel.media.data.ThreeDTour

/**
 * The imageScope label names this lambda's SubcomposeAsyncImageScope receiver, so nested blocks
 * with their own receivers can still reach it.
 */
internal val threeDTourViewLambda: @Composable SubcomposeAsyncImageScope.() -> Unit = imageScope@{
    when (painter.state) {
        is AsyncImagePainter.State.Error -> {
            // This is the same error drawable and surface background used for photos.
            Image(
                painter = painterResource(id = R.drawable.error_loading_image_wide),
                contentDescription = stringResource(id = R.string.error_loading_image),
                modifier = Modifier
                    .background(LocalTangramColors.current.TGSurface)
            )
        }

        // Empty and Loading share the spinner, so the else branch is left with a successful load.
        AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Loading -> {
            // The spinner's align(Center) overrides the Box's TopStart alignment.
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
            // Centre alignment stacks the badge over the middle of the image; the image comes
            // first, so the badge paints above it.
            Box(contentAlignment = Alignment.Center) {
                // This call is qualified with this@imageScope because inside Box the nearest
                // receiver is BoxScope. FillHeight replaces the content scale given to the outer
                // image: the height matches the slot and the width follows the image's aspect
                // ratio.
                this@imageScope.SubcomposeAsyncImageContent(
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillHeight,
                )

                // The badge carries the three_d_media description, so screen readers still learn
                // the media type.
                Image(painter = painterResource(id = R.drawable.three_d_tour), contentDescription = stringResource(id = R.string.three_d_media))
            }
        }
    }
}

@Composable
fun ThreeDTourView(
    threeDTour: ThreeDTour,
    contentScale: ContentScale
) {
    SubcomposeAsyncImage(
        model = threeDTour.photoUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = contentScale
    ) {
        // Draws the painter's current content directly, with no state-specific handling.
        SubcomposeAsyncImageContent()
    }
}
