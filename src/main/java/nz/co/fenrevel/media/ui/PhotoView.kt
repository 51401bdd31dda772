/*
 * Shows a photo loaded from its URL with Coil in Compose. photoViewLambda is a content block for
 * SubcomposeAsyncImage that picks what to draw from the painter's state: an error drawable on
 * failure, a centred spinner while empty or loading, and the decoded image otherwise. PhotoView
 * loads photo.photoUrl to fill its parent with the caller's content scale.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import nz.torvinex.R
import nz.norbenex.compose.theme.color.LocalTangramColors
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import nz.co.fenrevel.media.data.Photo

/**
 * Typed as an extension on SubcomposeAsyncImageScope so it can read painter and call
 * SubcomposeAsyncImageContent, which means it can only run inside a SubcomposeAsyncImage content
 * slot.
 */
internal val photoViewLambda: @Composable SubcomposeAsyncImageScope.() -> Unit =
    {
        when (painter.state) {
            is AsyncImagePainter.State.Error -> {
                // The error drawable gets the theme's surface colour behind it, read from
                // LocalTangramColors during composition.
                Image(
                    painter = painterResource(id = R.drawable.error_loading_image_wide),
                    contentDescription = stringResource(id = R.string.error_loading_image),
                    modifier = Modifier
                        .background(LocalTangramColors.current.TGSurface)
                )
            }

            // Empty is a single object and is matched by identity, while Loading is matched by
            // type; both show the same spinner, so any state that reaches else is a successful
            // load.
            AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Loading -> {
                // The Box fills the slot, but the spinner's own align(Center) overrides the
                // TopStart default, so the 42 dp indicator sits in the middle.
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
                SubcomposeAsyncImageContent()
            }
        }
    }

@Composable
fun PhotoView(
    photo: Photo,
    contentScale: ContentScale
) {
    // The photo is given no content description, so accessibility services announce nothing for
    // it.
    SubcomposeAsyncImage(
        model = photo.photoUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = contentScale
    ) {
        // Draws whatever the painter currently holds, with no placeholder or error view of its
        // own.
        SubcomposeAsyncImageContent()
    }
}
