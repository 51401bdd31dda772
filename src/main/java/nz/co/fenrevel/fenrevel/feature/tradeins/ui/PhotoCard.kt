/*
 * Renders square photo cards in three states: a loaded photo with an optional selection overlay,
 * an empty tappable card for adding a photo, and a photo still in progress with a spinner drawn
 * over it. All three use the same card styling (fill colour, no border, zero elevation) and force
 * a 1:1 aspect ratio, so they line up when placed side by side.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
internal fun PhotoReadyCard(
    modifier: Modifier = Modifier,
    data: Photo.Ready,
    selected: Boolean,
) {
    TGCard(
        modifier = modifier.aspectRatio(1f),
        color = LocalTangramColors.current.TGCardFill,
        border = null,
        elevation = 0.dp
    ) {
        // propagateMinConstraints passes the box's minimum size on to each child, so the image and
        // the selection overlay can stretch to cover the card.
        Box(Modifier, contentAlignment = Alignment.Center, propagateMinConstraints = true) {
            // The subcompose variant lets the loading slot be a composable, so the spinner shows
            // only until the URI has loaded. FillWidth scales the image to the card's width, so a
            // tall or wide photo may be cropped or leave empty space vertically.
            SubcomposeAsyncImage(
                modifier = Modifier,
                model = ImageRequest.Builder(LocalContext.current).data(data.uri)
                    .crossfade(true).build(),
                contentDescription = null,
                loading = {
                    CircularProgressIndicator(
                        color = LocalTangramColors.current.TGPrimary,
                    )
                },
                contentScale = ContentScale.FillWidth,
            )
            // The alpha applies only to the black background. ContentScale.None keeps the tick at
            // its own size, centred by the box.
            if (selected) {
                // Dimmed overlay with a tick marks the photo as selected
                Image(
                    modifier = Modifier
                        .background(SolidColor(Color.Black), alpha = 0.77f),
                    painter = painterResource(R.drawable.ic_circle_tick_framed_24),
                    contentDescription = stringResource(R.string.selected_content_description),
                    contentScale = ContentScale.None
                )
            }
        }
    }
}

@Composable
internal fun PhotoAddCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The card has no content, so the whole square acts as the tap target. The test tag is how
    // tests find it.
    TGCard(
        modifier = modifier
            .aspectRatio(1f)
            .testTag("PhotoAddCard")
            .clickable(onClick = onClick),
        color = LocalTangramColors.current.TGCardFill,
        border = null,
        elevation = 0.dp
    ) {

    }
}

@Composable
internal fun PhotoInProgressCard(
    modifier: Modifier = Modifier,
    data: Photo.InProgress,
) {
    TGCard(
        modifier = modifier.aspectRatio(1f),
        color = LocalTangramColors.current.TGCardFill,
        border = null,
        elevation = 0.dp
    ) {
        Box(Modifier, contentAlignment = Alignment.Center, propagateMinConstraints = true) {
            // The empty-photo drawable is shown until the URI loads.
            AsyncImage(
                modifier = Modifier,
                model = ImageRequest.Builder(LocalContext.current)
                    .data(data.uri)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                placeholder =  painterResource(R.drawable.ic_motors_car_sell_photos_empty)
            )
            // The spinner is drawn on every recomposition, whether or not the image has loaded.
            // requiredSize overrides the stretched minimum size from the box, so it stays at 40dp
            // instead of filling the card.
            CircularProgressIndicator(
                modifier = Modifier.requiredSize(40.dp),
                color = LocalTangramColors.current.TGPrimary,
            )
        }
    }
}
