/*
 * Compose UI that shows an InstavidSpin item as an image loaded with Coil. InstavidSpinView loads
 * only photoUrl and draws the result through the default content. instavidSpinViewLambda is a
 * separate content block for SubcomposeAsyncImage that branches on the painter's state. It shows
 * an error image on failure, a centred spinner while the image is empty or loading, and otherwise
 * the image under a dimmed overlay with a 360 icon and label.
 */
package nz.co.fenrevel.media.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import nz.co.fenrevel.media.data.InstavidSpin
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import nz.co.fenrevel.common.mediaviewer.R as MediaViewerR
import nz.torvinex.R
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Display the photo of a particular instavid item.
 *
 * @param instavidSpin the instavid item
 * @param contentScale how the photo is scaled within its bounds
 */
@Composable
fun InstavidSpinView(
    instavidSpin: InstavidSpin,
    contentScale: ContentScale,
) {
    // Only the item's pre-built photo is shown, not an interactive 360 view.
    SubcomposeAsyncImage(
        model = instavidSpin.photoUrl,
        contentDescription = null,
        contentScale = contentScale,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Draws whatever the painter holds for its current state; this view adds no loading or
        // error visuals of its own.
        SubcomposeAsyncImageContent()
    }
}

/**
 * The imageScope label lets the nested Box and Row lambdas reach the image scope's painter and
 * content explicitly.
 */
internal val instavidSpinViewLambda: @Composable SubcomposeAsyncImageScope.() -> Unit = imageScope@{
    when (painter.state) {
        is AsyncImagePainter.State.Error -> {
            // On failure, a bundled wide error drawable is shown on the theme surface colour, with
            // a text description for accessibility.
            Image(
                painter = painterResource(id = R.drawable.error_loading_image_wide),
                contentDescription = stringResource(id = R.string.error_loading_image),
                modifier = Modifier
                    .background(LocalTangramColors.current.TGSurface)
            )
        }

        // Empty is a single object, so it is matched by identity, while Loading is matched by
        // type; both share the spinner.
        AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Loading -> {
            // The outer Box fills the slot, and the spinner's own align(Center) overrides the
            // TopStart default, so the 42 dp spinner sits in the middle.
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
            // The remaining case is a loaded image: the image and the overlay are stacked and
            // centred in one Box.
            Box(contentAlignment = Alignment.Center) {
                // The explicit label makes clear which scope the content comes from, because the
                // inner Box adds its own receiver. FillHeight scales the image to the slot's
                // height, and the width follows the aspect ratio.
                this@imageScope.SubcomposeAsyncImageContent(
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillHeight,
                )
                // This Box has no size modifier, so the 30% black backdrop wraps only the icon and
                // label and darkens just the area behind them.
                Box(
                    modifier = Modifier.background(
                        Color.Black.copy(alpha = 0.3f)
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The white tint matches the heading so both stand out on the dark
                        // backdrop.
                        Icon(
                            painter = painterResource(id = MediaViewerR.drawable.instavid360spin),
                            contentDescription = stringResource(
                                id = MediaViewerR.string.instavid_overlay_text
                            ),
                            tint = Color.White
                        )
                        // Fixed 8 dp gap between the icon and the label.
                        Spacer(
                            modifier = Modifier
                                .width(8.dp)
                        )
                        // The heading reuses the same overlay string that serves as the icon's
                        // description.
                        TGHeader2(
                            stringResource(id = MediaViewerR.string.instavid_overlay_text),
                            color = Color.White
                        )
                    }
                }

            }
        }
    }
}
