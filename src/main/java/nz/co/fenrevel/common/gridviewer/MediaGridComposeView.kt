/*
 * Renders a media album as a two-column lazy grid of tappable thumbnails, each loaded from its
 * full-size URL with Coil's SubcomposeAsyncImage. MediaGridComposeView emits one cell per list
 * index. GridImage looks up the media at that index, picks a content scale from the media type and
 * reports taps back by index. Video and 3D tour items get a translucent overlay of the same shape
 * drawn over the image. While loading and on error the grid cells show a plain light grey box, and
 * separate lambdas here define a progress spinner and an error image.
 */
package nz.co.fenrevel.common.gridviewer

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
import coil.compose.SubcomposeAsyncImageScope
import nz.co.fenrevel.common.mediaviewer.R
import nz.norbenex.compose.theme.color.LocalTangramColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon

/**
 * Fills the available space and centres a 42dp progress indicator tinted with the theme's primary
 * colour.
 */
private val loadingLambda: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading) -> Unit =
    {
            _: SubcomposeAsyncImageScope, loading: AsyncImagePainter.State.Loading
        ->
        Box(
            modifier =
                Modifier
                    .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(42.dp)
                        .align(Alignment.Center),
                color = LocalTangramColors.current.TGPrimary,
            )
        }
    }

/**
 * Draws the wide error drawable with its localised description on the theme's surface colour.
 */
private val errorLambda: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Error) -> Unit =
    { scope: SubcomposeAsyncImageScope, error: AsyncImagePainter.State.Error ->
        Image(
            painter = painterResource(R.drawable.error_loading_image_wide),
            contentDescription = stringResource(R.string.error_loading_image),
            modifier =
                Modifier
                    .background(LocalTangramColors.current.TGSurface),
        )
    }

/**
 * View with a grid of images. Can handle tap events
 */
@Composable
fun MediaGridComposeView(
    mediaAlbum: MediaAlbum,
    onGridImageTapped: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Fixed at two columns, so each cell is half the grid width minus the 4dp gap.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Cells are addressed only by position, so an empty mediaList yields an empty grid and
        // indices run from 0 to size minus 1.
        items(mediaAlbum.mediaList.size) { index ->
            GridImage(mediaAlbum, index, onGridImageTapped)
        }
    }
}

@Composable
private fun GridImage(
    mediaAlbum: MediaAlbum,
    index: Int,
    onGridImageTapped: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The index comes straight from the grid's item range over this same list.
    val media = mediaAlbum.mediaList[index]
    // Nothing is shown for media without a full size URL
    media.fullSizeUrl?.let { fullSizeUrl ->
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // COMPOSE_VIEW media scale to the full tile width, and every other type is cropped to
            // fill the tile.
            val contentScale = when (media.type) {
                ListingMedia.Type.COMPOSE_VIEW -> ContentScale.FillWidth
                else -> ContentScale.Crop
            }

            // Width fills the column and height follows from the aspect ratio: a 180dp-wide cell
            // becomes about 117dp tall (180 / 1.5384616).
            SubcomposeAsyncImage(
                model = fullSizeUrl,
                contentDescription = stringResource(R.string.listing_image),
                modifier = Modifier
                    .aspectRatio(1.5384616f)
                    .fillMaxWidth()
                    .clickable {
                        // Passes the position in mediaList rather than the media item, so callers
                        // resolve it against the same album.
                        onGridImageTapped(index)
                    },
                loading = {
                    Box(Modifier.fillMaxSize().background(Color.LightGray))
                },
                error = {
                    Box(Modifier.fillMaxSize().background(Color.LightGray))
                },
                contentScale = contentScale
            )

            // Drawn after the image inside the Box, so the overlay sits on top of it.
            when (media.type) {
                ListingMedia.Type.VIDEO -> VideoOverlay(Modifier.align(Alignment.Center))
                ListingMedia.Type.THREE_D_TOUR -> ThreeDTourOverlay(Modifier.align(Alignment.Center))
                else -> {} // Don't add default overlays
            }
        }
    }
}

/**
 * Dims the tile and centres a 24dp tour icon above a bold white caption that uses the same string
 * as the icon description.
 */
@Composable
private fun ThreeDTourOverlay(modifier: Modifier) {
    // Uses the image's aspect ratio and full width, so the dimmed layer covers exactly the
    // thumbnail area.
    Box(
        modifier = modifier
            .aspectRatio(1.5384616f)
            .fillMaxWidth()
            .background(mediaOverlayBackgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TGIcon(
                Modifier.size(24.dp),
                painterResource(R.drawable.three_d_tour_grid),
                stringResource(R.string._3d_tour),
                Color.White
            )
            TGCaptionBold(
                text = stringResource(R.string._3d_tour),
                color = Color.White,
            )
        }
    }
}

/**
 * Dims the tile and centres a 32dp white play icon over it.
 */
@Composable
private fun VideoOverlay(modifier: Modifier) {
    Box(
        modifier = modifier
            .aspectRatio(1.5384616f)
            .fillMaxWidth()
            .background(mediaOverlayBackgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        TGIcon(
            Modifier.size(32.dp).align(Alignment.Center),
            painterResource(R.drawable.ic_video_play),
            stringResource(R.string.listing_video),
            Color.White
        )
    }
}

/**
 * ARGB value with alpha 0x66 over black, giving a partly transparent darkening layer beneath the
 * overlay icons.
 */
private val mediaOverlayBackgroundColor = Color(0x66_000_000)
